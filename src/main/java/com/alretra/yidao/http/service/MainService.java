/*
 * Serves the home screen: the recommendation payload, carousel images and the latest version info.
 * The two getSwipper overloads hit the same carousel path, and the longer one adds an adType
 * filter.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.SwipperBean;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.RecommendedResponse;
import com.alretra.yidao.http.response.VersionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 首页: 推荐、轮播图、版本
 */
public interface MainService {

    /**
     * Takes no parameters, and the whole home payload arrives in one RecommendedResponse.
     */
    @GET(PlatformUrl.PLATFORM_USER + "recommend")
    Call<RecommendedResponse> getRecommended();

    /**
     * 轮播图, status 为 ENABLE 时只取启用的
     */
    @GET(PlatformUrl.PLATFORM_USER + "carousel")
    Call<ListResponse<SwipperBean>> getSwipper(@Query("status") String status);

    /**
     * 某一位置的轮播图, 如 MC(会员卡)
     */
    @GET(PlatformUrl.PLATFORM_USER + "carousel")
    Call<ListResponse<SwipperBean>> getSwipper(@Query("status") String status, @Query("adType") String adType);

    /**
     * Returns VersionResponse, whose int versionValue allows a numeric comparison.
     */
    @GET(PlatformUrl.PLATFORM_USER + "version")
    Call<VersionResponse> getVersion();
}
