/*
 * Holds one coupon message text, which is set and read as is.
 */
package com.alretra.yidao.model;

/**
 * Coupon message row.
 */
public class CouponMsgModel {

    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
