/*
 * Holds one coupon row as fields filled through setters. The name, price, end time and detail are
 * kept as display strings.
 */
package com.alretra.yidao.model;

/**
 * Coupon row; useType groups discount and subtraction coupons of one category, type is the expiry status.
 */
public class CouponModel {

    /**
     * Category code; useTypeName holds its display name, and the two are set separately.
     */
    private String useType;
    private String useTypeName;
    /**
     * The expiry status is stored as raw text and is not checked here.
     */
    private String type;
    private String endTime;
    /**
     * Price is display text, not a number.
     */
    private String price;
    private String detail;
    private String name;
    /**
     * Usability flag; false until set, since Java gives boolean fields that default.
     */
    private boolean effective;

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getUseTypeName() {
        return useTypeName;
    }

    public void setUseTypeName(String useTypeName) {
        this.useTypeName = useTypeName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }
}
