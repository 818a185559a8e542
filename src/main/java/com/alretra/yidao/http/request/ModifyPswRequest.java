/*
 * Body for changing the password. The constructor takes the current password first and the new one
 * second.
 */
package com.alretra.yidao.http.request;

/**
 * 修改密码
 */
public class ModifyPswRequest {
    private String password;//原密码
    private String newPassword;

    /**
     * Argument order matters: the first argument is the old password, the second the new one.
     */
    public ModifyPswRequest(String password, String newPassword) {
        this.password = password;
        this.newPassword = newPassword;
    }
}
