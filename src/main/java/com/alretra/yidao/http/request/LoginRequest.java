/*
 * Body for logging in with a user name and password; the constructor sets the name, the password
 * and the user type.
 */
package com.alretra.yidao.http.request;

/**
 * 账号密码登录
 */
public class LoginRequest {
    private String userName;
    private String password;
    private String userType;
    private String devId;//推送id

    public LoginRequest(String userName, String password, String userType) {
        this.userName = userName;
        this.password = password;
        this.userType = userType;
    }

    /**
     * devId is not part of the constructor, so it stays null unless this is called before the body
     * is sent.
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }
}
