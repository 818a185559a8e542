/*
 * Holds an offline activity's id, name and thumbnail, each behind a plain getter and setter with
 * no checks.
 */
package com.alretra.yidao.http.bean;

/**
 * 艺人点亮切报名活动的跳转
 */
public class ShowListActivityBean {

    /**
     * Primitive long; 0 when never set.
     */
    private long offlineActivityId;
    private String activityName;
    /**
     * Null until set; no default image is supplied here.
     */
    private String thumbnail;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public long getOfflineActivityId() {
        return offlineActivityId;
    }

    public void setOfflineActivityId(long offlineActivityId) {
        this.offlineActivityId = offlineActivityId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
