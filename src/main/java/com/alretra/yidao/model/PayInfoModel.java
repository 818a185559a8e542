/*
 * Carries one payment record row: a title and a time as text, and the amount as a number.
 */
package com.alretra.yidao.model;

/**
 * Payment record row.
 */
public class PayInfoModel {

    private String title;
    private String time;
    /**
     * Stored as a float rather than text, so rounding and currency formatting for display are left
     * to whoever reads this value.
     */
    private float price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
