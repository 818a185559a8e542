/*
 * Follows and unfollows through the same follow path, told apart by HTTP method, and pages the
 * lists of followed users and fans.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.AttentionBean;
import com.alretra.yidao.http.request.AttentionBody;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.ResultResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 关注与粉丝
 */
public interface AttentionService {

    /**
     * Sends the same AttentionBody type as the cancel call.
     */
    @POST(PlatformUrl.PLATFORM_USER + "follow")
    Call<ResultResponse> addAttention(@Body AttentionBody body);

    @HTTP(method = "DELETE", path = PlatformUrl.PLATFORM_USER + "follow", hasBody = true)
    Call<ResultResponse> cancelAttention(@Body AttentionBody body);

    /**
     * 我关注的
     */
    @GET(PlatformUrl.PLATFORM_USER + "follow")
    Call<ListResponse<AttentionBean>> getAttentionList(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * 关注我的
     */
    @GET(PlatformUrl.PLATFORM_USER + "follow/fans")
    Call<ListResponse<AttentionBean>> getAttentionFansList(@Query("offset") int offset, @Query("limit") int limit);
}
