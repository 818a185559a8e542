package com.alretra.yidao.http.service;

import com.alretra.yidao.http.PlatformUrl;
import com.alretra.yidao.http.response.UploadTokenResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 七牛上传凭证
 */
public interface UploadService {

    /**
     * bucket: IMG 图片, VID 音视频
     */
    @GET(PlatformUrl.PLATFORM_USER + "qiniu/uploadToken")
    Call<UploadTokenResponse> getUploadToken(@Query("bucket") String bucket);
}
