/*
 * Carries the conditions shown for a coupon: two counts held as text and a grant window as two
 * long values, each reached through a plain getter and setter. It implements Serializable, so an
 * instance can be written out with standard Java serialization.
 */
package com.alretra.yidao.http.bean;

import java.io.Serializable;

/**
 * 展示界面 优惠卷的满足条件
 */

public class GrantConditionBean implements Serializable {

    /**
     * Both counts are Strings and are never parsed here; a caller doing arithmetic must convert
     * them and handle non-numeric text.
     */
    private String limitNum;
    private String genNum;
    /**
     * Primitive longs default to 0; nothing checks that the start comes before the end.
     */
    private long grant_start_time;
    private long grant_end_time;

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getGenNum() {
        return genNum;
    }

    public void setGenNum(String genNum) {
        this.genNum = genNum;
    }

    public long getGrant_start_time() {
        return grant_start_time;
    }

    public void setGrant_start_time(long grant_start_time) {
        this.grant_start_time = grant_start_time;
    }

    public long getGrant_end_time() {
        return grant_end_time;
    }

    public void setGrant_end_time(long grant_end_time) {
        this.grant_end_time = grant_end_time;
    }
}
