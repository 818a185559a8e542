/*
 * Holds the token string of a registration reply. It is null until set.
 */
package com.alretra.yidao.http.response;

public class RegisterResponse {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
