package com.alretra.yidao.model;

/**
 * Header of the user tab: name, fan and follow counts as texts.
 */
public class UserModel {

    private String name;
    private String fans;
    private String attention;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }
}
