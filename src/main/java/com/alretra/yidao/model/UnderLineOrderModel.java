/*
 * Holds the data of one offline order as a plain bean extending OrderModel: identifiers, payment
 * and refund status strings, price strings, coupon and recommender details, a head model, a state
 * and a ticket count. It has no logic beyond its constructors and accessors, so every value is
 * whatever the caller sets. Amounts are kept as strings and are never parsed or checked here.
 */
package com.alretra.yidao.model;

public class UnderLineOrderModel extends OrderModel {
    /**
     * goodsId, orderId and myCouponId are primitive longs, so an unset id reads as 0 rather than
     * null.
     */
    private long goodsId;
    private String serviceLine;
    private long orderId;
    private String appH5Url;
    private String payStatus;
    private String goodsType;
    private String orderNum;
    private String orderCreateTime;
    /**
     * discountedPrice, actualPrice and totalPrice are free-form strings; nothing here keeps them
     * consistent with each other or with the coupon fields.
     */
    private String discountedPrice;
    private String actualPrice;
    private String totalPrice;
    private String action;
    private long myCouponId;
    private String myCouponName;
    /**
     * canRefund is a String rather than a boolean, and this class gives its values no meaning.
     */
    private String canRefund;
    //推荐好友id
    private Long recommendUserId;
    /**
     * The recommender id above is a boxed Long, so unlike the primitive ids it stays null when no
     * recommender is set; the name and photo here are plain strings set separately from it.
     */
    private String recommendUserName;
    private String recommendPhoto;

    /**
     * Leaves every field at its default: null for objects, 0 for the longs and for totalTickets.
     */
    public UnderLineOrderModel() {
    }


    /**
     * Fills only the head model, state, ticket count, total price and action; ids, the other
     * prices, coupon and recommender fields keep their defaults until their setters run.
     */
    public UnderLineOrderModel(OrderHeadModel orderHeadModel, String state, int totalTickets, String totalPrice, String action) {
        this.orderHeadModel = orderHeadModel;
        this.state = state;
        this.totalTickets = totalTickets;
        this.totalPrice = totalPrice;
        this.action = action;

    }

    public String getAppH5Url() {
        return appH5Url;
    }

    public void setAppH5Url(String appH5Url) {
        this.appH5Url = appH5Url;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }


    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public long getMyCouponId() {
        return myCouponId;
    }

    public void setMyCouponId(long myCouponId) {
        this.myCouponId = myCouponId;
    }

    /**
     * Declared mid-class beside its accessors, as are state and totalTickets; the constructor
     * above can still assign them because field order does not matter to constructors.
     */
    private OrderHeadModel orderHeadModel;

    public OrderHeadModel getOrderHeadModel() {
        return orderHeadModel;
    }

    public void setOrderHeadModel(OrderHeadModel orderHeadModel) {
        this.orderHeadModel = orderHeadModel;
    }

    private String state;//订单状态

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private int totalTickets;//门票数量

    public int getTotalTickets() {
        return totalTickets;
    }

    public void setTotalTickets(int totalTickets) {
        this.totalTickets = totalTickets;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMyCouponName() {
        return myCouponName;
    }

    public void setMyCouponName(String myCouponName) {
        this.myCouponName = myCouponName;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(String canRefund) {
        this.canRefund = canRefund;
    }

    public Long getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(Long recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    public String getRecommendUserName() {
        return recommendUserName;
    }

    public void setRecommendUserName(String recommendUserName) {
        this.recommendUserName = recommendUserName;
    }

    public String getRecommendPhoto() {
        return recommendPhoto;
    }

    public void setRecommendPhoto(String recommendPhoto) {
        this.recommendPhoto = recommendPhoto;
    }
}
