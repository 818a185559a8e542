/*
 * Bundles a third-party login's openId, access token and push id, all three set once in the
 * constructor.
 */
package com.alretra.yidao.http.request;

/**
 * 第三方登录
 */
public class ThirdRequest {
    private String openId;
    private String accessToken;
    private String devId;//推送id

    public ThirdRequest(String openId, String accessToken, String devId) {
        this.openId = openId;
        this.accessToken = accessToken;
        this.devId = devId;
    }
}
