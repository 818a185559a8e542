/*
 * Holds the user's usable point balance. MyIntegralBean uses it as its account part.
 */
package com.alretra.yidao.http.bean;

/**
 * 艺点账户
 */
public class PointAccountBean {
    private int totalAmount;//可用艺点

    public int getTotalAmount() {
        return totalAmount;
    }
}
