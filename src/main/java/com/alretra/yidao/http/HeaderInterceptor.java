/*
 * Copies each outgoing OkHttp request and adds a "token" header from SPHelper before passing it
 * on.
 */
package com.alretra.yidao.http;

import com.alretra.yidao.utils.SPHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 每个请求带上登录用户的 token(登录时存入 SPHelper 的 "token")。
 */
public class HeaderInterceptor implements Interceptor {

    public static final String TOKEN = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = SPHelper.getString("token", "");
        // With no stored token the request goes out unchanged; header() replaces rather than adds
        // any existing token header.
        if (token != null && !token.isEmpty()) {
            builder.header(TOKEN, token);
        }
        return chain.proceed(builder.build());
    }
}
