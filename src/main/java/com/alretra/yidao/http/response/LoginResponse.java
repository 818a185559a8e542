/*
 * Adds the session token to the user fields inherited from UserBean.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.UserBean;

/**
 * 登录结果: token 和用户信息; 没有手机号时要先绑定
 */
public class LoginResponse extends UserBean {
    private String token;

    public String getToken() {
        return token;
    }
}
