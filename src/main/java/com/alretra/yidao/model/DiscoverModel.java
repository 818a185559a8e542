/*
 * Holds one activity row for the discover and search lists, as plain fields set and read without
 * logic. The time, location and price are kept as display strings, not as parsed values.
 */
package com.alretra.yidao.model;

/**
 * Activity row of the discover and search lists.
 */
public class DiscoverModel {

    /**
     * Primitive id, so an unset row reads 0.
     */
    private long id;
    private String imageUrl;
    private String activityName;
    /**
     * The time, location and price are free text shown as given, so sorting or comparing them here
     * would follow string order.
     */
    private String activityTime;
    private String activityLocation;
    private String activityPrice;
    /**
     * The introduction text, stored as given.
     */
    private String introduction;
    /**
     * The share link and the H5 page address are stored separately, and neither is built from the
     * other.
     */
    private String shareLink;
    private String h5Url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityLocation() {
        return activityLocation;
    }

    public void setActivityLocation(String activityLocation) {
        this.activityLocation = activityLocation;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
