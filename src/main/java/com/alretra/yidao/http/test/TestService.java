/*
 * Retrofit declaration of the single carousel endpoint used by the test screen.
 */
package com.alretra.yidao.http.test;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TestService {

    String platform = "/platform/";

    // 轮播图
    @GET(platform + "app/carousel")
    Call<TestResponse> getTestData(@Query("adType") String adType);

}
