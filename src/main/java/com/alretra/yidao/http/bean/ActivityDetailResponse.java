/*
 * Read-only details of one activity: name, cover, introduction, city, start timestamp and the
 * WeChat H5 url, the fields needed to share an activity opened from a banner.
 */
package com.alretra.yidao.http.bean;

/**
 * 活动详情(banner进入时取分享信息)
 */
public class ActivityDetailResponse {
    private String activityName;
    private String cover;
    private String introduction;
    private String city;
    private long startTimeStamp;
    private String wxH5Url;

    public String getActivityName() {
        return activityName;
    }

    public String getCover() {
        return cover;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCity() {
        return city;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public String getWxH5Url() {
        return wxH5Url;
    }
}
