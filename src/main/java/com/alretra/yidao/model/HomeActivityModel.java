/*
 * Holds one home page activity or competition card as fields set and read one by one. The address,
 * price and time are kept as display strings.
 */
package com.alretra.yidao.model;

/**
 * Home page activity or competition card.
 */
public class HomeActivityModel {

    /**
     * Primitive id; it reads 0 until set.
     */
    private long id;
    private String cover;
    private String introduction;
    private String address;
    /**
     * The price and time are free text, shown as given and never parsed here.
     */
    private String price;
    private String time;
    /**
     * The H5 page address and the share link are stored separately, and neither is derived from
     * the other.
     */
    private String h5Url;
    private String shareLink;
    /**
     * The summary is stored as given, next to the introduction text.
     */
    private String summary;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
