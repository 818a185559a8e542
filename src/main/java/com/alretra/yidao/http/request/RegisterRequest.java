/*
 * Holds the registration form: the constructor takes the five required values, while the push id
 * is optional, set later through setDevId, and stays null until then.
 */
package com.alretra.yidao.http.request;

/**
 * 注册
 */
public class RegisterRequest {
    private String userName;
    private String userType;
    private String password;
    private String cellphone;
    private String code;//验证码
    private String devId;//推送id

    public RegisterRequest(String userName, String userType, String password, String cellphone, String code) {
        this.userName = userName;
        this.userType = userType;
        this.password = password;
        this.cellphone = cellphone;
        this.code = code;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
