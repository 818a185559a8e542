/*
 * Holds the five texts shown at the head of an order as plain strings, each with its own getter
 * and setter and no checks or formatting. Implementing Serializable lets the whole object be
 * written out and read back, and that works because every field is a String.
 */
package com.alretra.yidao.model;

import java.io.Serializable;

/**
 * Head of an order: cover, title, place, time and price texts.
 */
public class OrderHeadModel implements Serializable {

    private String avatar;
    private String title;
    private String place;
    private String time;
    private String price;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
