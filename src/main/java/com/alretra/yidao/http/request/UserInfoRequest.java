/*
 * Builds a partial profile update: every field starts null and only fields passed to a setter
 * carry a value, and the class has no getters.
 */
package com.alretra.yidao.http.request;

/**
 * 修改个人信息; 没设的字段不改
 */
public class UserInfoRequest {
    private String nickname;
    private String photo;
    private String cellphone;
    private String code;//换手机号的验证码

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
