package com.alretra.yidao.http.bean;

import com.alretra.yidao.http.response.LoginResponse;

/**
 * 第三方登录绑定手机号后的用户信息和token
 */
public class BindPhoneBean extends LoginResponse {
}
