/*
 * Fetches lookup lists: categories, labels for one content type, and hot search words. Each is
 * wrapped in ListResponse with no paging parameters.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.CategoryBean;
import com.alretra.yidao.http.bean.HotWordBean;
import com.alretra.yidao.http.bean.LableBean;
import com.alretra.yidao.http.response.ListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 分类、标签、热词
 */
public interface EnumService {

    /**
     * Takes no offset or limit, so the server decides how many categories come back.
     */
    @GET(PlatformUrl.PLATFORM_USER + "category")
    Call<ListResponse<CategoryBean>> getCategoryList();

    /**
     * labelType: COURSE, ACTIVITY, SHOW
     */
    @GET(PlatformUrl.PLATFORM_USER + "label")
    Call<ListResponse<LableBean>> getLableList(@Query("labelType") String labelType);

    @GET(PlatformUrl.PLATFORM_USER + "hotWord")
    Call<ListResponse<HotWordBean>> getHotWordList();
}
