/*
 * Adds the activity start time to an activity item; it reads 0 when absent.
 */
package com.alretra.yidao.http.bean;

/**
 * 已购买的活动
 */
public class PayedActiveBean extends ActiveItemBean {
    private long startTime;//开始时间

    public long getStartTime() {
        return startTime;
    }
}
