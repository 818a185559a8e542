/*
 * Carries one upload token string, returned by UploadService.getUploadToken.
 */
package com.alretra.yidao.http.response;

/**
 * 七牛上传凭证
 */
public class UploadTokenResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
