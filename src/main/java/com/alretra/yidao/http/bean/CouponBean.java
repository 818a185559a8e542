/*
 * Data holder for one coupon, extending BaseBean, with a getter and setter per field. Display
 * fields (showCouponType, showName) sit beside their plain counterparts (couponType, name). Coupon
 * state and expiry state are Strings. The usage window is a pair of long times, and the discount
 * is a long amount. Its conditions come as a nested CalcConditionBean.
 */
package com.alretra.yidao.http.bean;

public class CouponBean extends BaseBean {

    private String showCouponType;
    /**
     * A long with no unit stated in this class.
     */
    private long discountAmount;
    private String showName;
    /**
     * Nested object, null until set.
     */
    private CalcConditionBean calcCondition;
    /**
     * Spelled "Stutus" in both field and accessors, and the accessor names must keep that spelling
     * to match the field.
     */
    private String couponStutus;
    private String couponType;
    private String detail;
    private String expireStutus;
    private String name;
    /**
     * useStartTime and useEndTime are longs that hold 0 until set; their unit is not stated in
     * this class.
     */
    private long useEndTime;
    private long useStartTime;

    public String getShowCouponType() {
        return showCouponType;
    }

    public void setShowCouponType(String showCouponType) {
        this.showCouponType = showCouponType;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public CalcConditionBean getCalcCondition() {
        return calcCondition;
    }

    public void setCalcCondition(CalcConditionBean calcCondition) {
        this.calcCondition = calcCondition;
    }

    public String getCouponStutus() {
        return couponStutus;
    }

    public void setCouponStutus(String couponStutus) {
        this.couponStutus = couponStutus;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getExpireStutus() {
        return expireStutus;
    }

    public void setExpireStutus(String expireStutus) {
        this.expireStutus = expireStutus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(long useEndTime) {
        this.useEndTime = useEndTime;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }
}
