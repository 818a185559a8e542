/*
 * Holds a float discount and an int sub value. Both start at -1 rather than 0, so a field that was
 * never set reads back as -1.
 */
package com.alretra.yidao.http.bean;

public class DiscountTypeBean {
    private float discount = -1;
    private int sub = -1;

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public int getSub() {
        return sub;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }
}
