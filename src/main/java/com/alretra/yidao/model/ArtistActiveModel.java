/*
 * Holds one activity from an artist's space as plain fields that are filled through setters and
 * read back unchanged. Nothing here formats or checks a value, so location and time must already
 * carry their label prefixes when they are set.
 */
package com.alretra.yidao.model;

/**
 * Artist space activity row; the location and time carry their label prefixes.
 */
public class ArtistActiveModel {

    /**
     * Primitive id, so a row that was never given one reads 0 rather than null.
     */
    private long activeId;
    private String name;
    private String cover;
    private String location;
    /**
     * Price is kept as display text, not as a number, so it cannot be used in arithmetic without
     * parsing.
     */
    private String price;
    private String time;
    /**
     * The H5 page address and shareLink are stored separately, and neither is derived from the
     * other.
     */
    private String h5Url;
    private String shareLink;
    private String summary;

    public long getActiveId() {
        return activeId;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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
