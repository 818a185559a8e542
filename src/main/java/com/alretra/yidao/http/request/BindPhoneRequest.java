/*
 * Body for binding a phone number after third-party login. The constructor sets the phone, the
 * code and the password.
 */
package com.alretra.yidao.http.request;

/**
 * 第三方登录后绑定手机号
 */
public class BindPhoneRequest {
    private String cellphone;
    private String code;
    private String password;
    private String devId;//推送id

    public BindPhoneRequest(String cellphone, String code, String password) {
        this.cellphone = cellphone;
        this.code = code;
        this.password = password;
    }

    /**
     * devId is not part of the constructor, so it stays null unless this is called before the body
     * is sent.
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }
}
