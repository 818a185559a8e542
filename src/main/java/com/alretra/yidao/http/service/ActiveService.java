package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.ActiveItemBean;
import com.alretra.yidao.http.response.ListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 线下活动
 */
public interface ActiveService {

    /**
     * 活动列表; 空字符串的条件不过滤
     */
    @GET(PlatformUrl.PLATFORM_USER + "activity")
    Call<ListResponse<ActiveItemBean>> getActiveList(@Query("artistId") String artistId, @Query("keyword") String keyword,
                                                     @Query("categoryId") String categoryId, @Query("labelId") String labelId,
                                                     @Query("cityId") String cityId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 按关键字搜索活动
     */
    @GET(PlatformUrl.PLATFORM_USER + "activity")
    Call<ListResponse<ActiveItemBean>> getActiveList(@Query("keyword") String keyword, @Query("offset") int offset, @Query("limit") int limit);
}
