/*
 * Holds the logout outcome flag, and unlike ResultResponse its getter is named getStatus.
 */
package com.alretra.yidao.http.response;

/**
 * 退出登录的结果
 */
public class LoginOutResponse {
    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
