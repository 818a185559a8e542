/*
 * Declares Retrofit GET endpoints for the paged artist list and an artist's space: albums, works,
 * courses and activities, plus the detail of a single work. The paged calls take offset and limit
 * and return ListResponse. A caller loads the space with getArtistSpace and then pages each tab by
 * artist id.
 */
package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.bean.AlbumBean;
import com.alretra.yidao.http.bean.ArtistActiveBean;
import com.alretra.yidao.http.bean.ArtistBean;
import com.alretra.yidao.http.bean.ArtistCourseBean;
import com.alretra.yidao.http.bean.ArtistResourceBean;
import com.alretra.yidao.http.bean.ArtistWorkInfoBean;
import com.alretra.yidao.http.response.ArtistSpaceResponse;
import com.alretra.yidao.http.response.ListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 艺术家与其空间: 相册、作品、课程、活动
 */
public interface ArtistService {

    /**
     * Pages through all artists with no filter parameters.
     */
    @GET(PlatformUrl.PLATFORM_USER + "artist")
    Call<ListResponse<ArtistBean>> getArtistList(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * 艺术家空间: 资料和关注状态
     */
    @GET(PlatformUrl.PLATFORM_USER + "artist/{id}")
    Call<ArtistSpaceResponse> getArtistSpace(@Path("id") long id);

    /**
     * Unlike the other tab calls, artistId here is a String and comes first, so the argument order
     * differs.
     */
    @GET(PlatformUrl.PLATFORM_USER + "artist/album")
    Call<ListResponse<AlbumBean>> getArtistAlbumList(@Query("artistId") String artistId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * 艺术家的作品
     */
    @GET(PlatformUrl.PLATFORM_USER + "artist/data")
    Call<ListResponse<ArtistWorkInfoBean>> getArtistWorkInfoList(@Query("offset") int offset, @Query("limit") int limit, @Query("artistId") long artistId);

    /**
     * Uses the same offset, limit, artistId order as the works and activities calls.
     */
    @GET(PlatformUrl.PLATFORM_USER + "artist/course")
    Call<ListResponse<ArtistCourseBean>> getArtistCourseList(@Query("offset") int offset, @Query("limit") int limit, @Query("artistId") long artistId);

    @GET(PlatformUrl.PLATFORM_USER + "artist/activity")
    Call<ListResponse<ArtistActiveBean>> getArtistActiveList(@Query("offset") int offset, @Query("limit") int limit, @Query("artistId") long artistId);

    /**
     * 单个作品
     */
    @GET(PlatformUrl.PLATFORM_USER + "artist/data/{id}")
    Call<ArtistResourceBean> getArtistResourceData(@Path("id") long id);
}
