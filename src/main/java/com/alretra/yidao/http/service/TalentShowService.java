/*
 * Declares talent show endpoints: a filtered and sorted list that can be narrowed to one activity,
 * the user's own posts by media type, detail by id, posting and deleting. The list filters are
 * strings, so ids travel as text there, while detail and delete take a long path id.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.TalentActiveItem;
import com.alretra.yidao.http.bean.TalentShowBean;
import com.alretra.yidao.http.bean.TalentShowItemBean;
import com.alretra.yidao.http.request.AddTalentShowBody;
import com.alretra.yidao.http.response.ListResponse;
import com.alretra.yidao.http.response.ResultResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 达人秀
 */
public interface TalentShowService {

    /**
     * orderBy: LIKE/TIME 等, order: DESC/ASC; 空字符串的条件不过滤
     */
    @GET(PlatformUrl.PLATFORM_USER + "talentShow")
    Call<ListResponse<TalentShowItemBean>> getTalentShowList(@Query("labelId") String labelId, @Query("orderBy") String orderBy,
                                                             @Query("order") String order, @Query("offset") int offset,
                                                             @Query("limit") int limit, @Query("offlineActivityId") String offlineActivityId);

    /**
     * 我发布的, type: AUDIO/VIDEO
     */
    @GET(PlatformUrl.PLATFORM_USER + "talentShow/mine")
    Call<ListResponse<TalentShowItemBean>> getMyTalenShowList(@Query("type") String type, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Detail returns TalentShowBean, not the list's item type.
     */
    @GET(PlatformUrl.PLATFORM_USER + "talentShow/{id}")
    Call<TalentShowBean> getTalentShowDetail(@Path("id") long id);

    /**
     * Posting returns a ListResponse of TalentActiveItem rather than a plain status.
     */
    @POST(PlatformUrl.PLATFORM_USER + "talentShow")
    Call<ListResponse<TalentActiveItem>> addTalentShow(@Body AddTalentShowBody body);

    @DELETE(PlatformUrl.PLATFORM_USER + "talentShow/{id}")
    Call<ResultResponse> deletTalentShow(@Path("id") long id);
}
