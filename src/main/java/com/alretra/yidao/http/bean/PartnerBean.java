/*
 * Holds a partner application's name and phone number. Unlike the response beans, it has setters,
 * so the app can fill it in.
 */
package com.alretra.yidao.http.bean;

/**
 * 合伙人申请资料
 */
public class PartnerBean {
    private String name;//姓名
    private String cellphone;//手机号

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }
}
