/*
 * Carries a single access token string, read through getAccess_token.
 */
package com.alretra.yidao.http.response;

/**
 * 生成小程序码用的 access_token
 */
public class QRcodeTokenResopnse {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
