/*
 * Declares course endpoints: a filtered and sorted list, a keyword-only overload of the same path,
 * detail by id, and an access token lookup. The overloads differ only in which query keys they
 * send. Retrofit drops null query values, so passing null omits a filter entirely, while an empty
 * string still sends the key.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.CourseItemBean;
import com.alretra.yidao.http.response.CourseDetailResponse;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.QRcodeTokenResopnse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 线上课程
 */
public interface CourseService {

    /**
     * 课程列表; 空字符串的条件不过滤, order 为 ASC/DESC, orderBy 为 sales/price
     */
    @GET(PlatformUrl.PLATFORM_USER + "course")
    Call<ListResponse<CourseItemBean>> getCourseList(@Query("artistId") String artistId, @Query("categoryId") String categoryId,
                                                     @Query("keyword") String keyword, @Query("labelId") String labelId,
                                                     @Query("offset") int offset, @Query("limit") int limit,
                                                     @Query("order") String order, @Query("orderBy") String orderBy);

    /**
     * 按关键字搜索课程
     */
    @GET(PlatformUrl.PLATFORM_USER + "course")
    Call<ListResponse<CourseItemBean>> getCourseList(@Query("keyword") String keyword, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * The path id is a long, while the list filters take ids as strings.
     */
    @GET(PlatformUrl.PLATFORM_USER + "course/{id}")
    Call<CourseDetailResponse> getCourseDetail(@Path("id") long id);

    /**
     * 小程序码所用的 access token
     */
    @GET(PlatformUrl.PLATFORM_USER + "wechat/accessToken")
    Call<QRcodeTokenResopnse> getAccessToken();
}
