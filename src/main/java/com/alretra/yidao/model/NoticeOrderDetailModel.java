/*
 * Holds an order detail opened from a notice as plain display strings that are set and read
 * without logic.
 */
package com.alretra.yidao.model;

/**
 * Order detail opened from a notice; all values are display texts.
 */
public class NoticeOrderDetailModel {

    private String cover;
    private String title;
    /**
     * The total, discount and actual prices are three independent texts. Nothing here checks that
     * the actual price equals the total minus the discount.
     */
    private String totalPrice;
    private String discountPrice;
    private String actualPrice;
    /**
     * The order number is text, so leading zeros are kept.
     */
    private String orderNo;
    /**
     * The order time is preformatted text and is never parsed.
     */
    private String orderTime;
    /**
     * The order type is display text here, not the OrderType enum.
     */
    private String orderType;
    /**
     * The contact name and phone for the order are stored as given.
     */
    private String name;
    private String phone;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
