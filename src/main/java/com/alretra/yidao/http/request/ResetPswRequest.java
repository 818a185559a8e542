/*
 * Carries the phone number, verification code and new password for a reset, all fixed at
 * construction.
 */
package com.alretra.yidao.http.request;

/**
 * 找回密码
 */
public class ResetPswRequest {
    private String cellphone;
    private String code;
    private String password;

    public ResetPswRequest(String cellphone, String code, String password) {
        this.cellphone = cellphone;
        this.code = code;
        this.password = password;
    }
}
