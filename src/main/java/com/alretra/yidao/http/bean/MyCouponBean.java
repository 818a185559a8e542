/*
 * Describes one of the user's coupons that can be used when ordering. It is Serializable, so the
 * whole object can go through Java serialization, for example as an Intent extra.
 */
package com.alretra.yidao.http.bean;

import java.io.Serializable;

/**
 * 我的优惠券(下单时可用的)
 */
public class MyCouponBean implements Serializable {
    private long myCouponId;
    private String name;
    private String showName;
    private String detail;
    private String couponType;//works_sub/course_discount/...
    private String expireStatus;
    private long useEndTime;
    /**
     * In fen, so 500 means 5.00 yuan off; it reads 0 when absent.
     */
    private int discountAmount;//优惠金额(分)

    public long getMyCouponId() {
        return myCouponId;
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public String getDetail() {
        return detail;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getExpireStatus() {
        return expireStatus;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }
}
