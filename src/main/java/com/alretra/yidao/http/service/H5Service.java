/*
 * Loads activity detail by id for H5 pages. The response type lives in the bean package despite
 * its Response suffix.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.ActivityDetailResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * H5 页面的数据
 */
public interface H5Service {

    @GET(PlatformUrl.PLATFORM_USER + "activity/{id}")
    Call<ActivityDetailResponse> getActivityDetailData(@Path("id") long id);
}
