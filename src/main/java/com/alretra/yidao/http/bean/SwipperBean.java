/*
 * Describes one banner slide. extType names the kind of target, extId or extLink identifies it,
 * and title and image are what is shown.
 */
package com.alretra.yidao.http.bean;

/**
 * 轮播图
 */
public class SwipperBean {
    private String title;
    private String image;
    private String extType;//web/course/arts/activity/showVideo/showAudio/coupon/memberCard
    /**
     * Reads 0 when absent, so for link-type slides check extLink, not extId.
     */
    private long extId;
    private String extLink;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getExtType() {
        return extType;
    }

    public long getExtId() {
        return extId;
    }

    public String getExtLink() {
        return extLink;
    }
}
