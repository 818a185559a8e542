/*
 * Pairs an offline activity id with its name through plain accessors; it has no base class and
 * does not implement Serializable.
 */
package com.alretra.yidao.http.bean;

public class ShowActivityBean {

    /**
     * Primitive long, so an unset id reads as 0.
     */
    private long offlineActivityId;
    private String activityName;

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
}
