/*
 * Holds the data of one online order as a subclass of OrderModel. That covers prices, product
 * details, coupon, state and action text, payment channel, service contact, recommender details,
 * and the play module and TypeAllModel linked to the order. Every price is kept as a String, so
 * the class does no arithmetic on amounts. Each field has a plain getter and setter with no
 * checks. The two-argument constructor fills only state and action, and leaves every other field
 * null or 0.
 */
package com.alretra.yidao.model;

import com.alretra.yidao.constant.AVPlayEnterType;

public class OnLineOrderModel extends OrderModel {

    /*订单总价*/
    private String totaPrice;
    /*缩略图*/
    private String thumbnail;
    /*商品名称*/
    private String goodsName;
    /*实际支付金额*/
    private String actualPrice;
    /*使用的优惠券名称*/
    private String myCouponName;
    /*订单状态*/
    private String state;
    /*订单操作*/
    private String action;
    /*微信或支付宝支付*/
    private String weChatOrAliPlay;
    /*所属的播放模块*/
    private AVPlayEnterType playType;

    /**
     * Not set by either constructor; stays null until setTypeAllModel is called.
     */
    private TypeAllModel typeAllModel;

    /**
     * Numeric order id, kept apart from the string orderNum; 0 until set.
     */
    private long orderId;

    /*商品id*/
    private long goodsId;

    private String orderNum;
    /**
     * Defaults to 0 when no coupon id has been set.
     */
    private long myCouponId;
    /*折扣金额*/
    private String discountedPrice;
    /*订单创建时间*/
    private String orderCreateTime;
    /*商品类型*/
    private String goodsType;

    /*服务微信号*/
    private String serviceLine;

    /*支付状态*/
    private String payStatus;

    /*推荐人id*/
    private Long recommendUserId;

    /*推荐人名字*/
    private String recommendUserName;

    /*推荐人头像*/
    private String recommendPhoto;

    public OnLineOrderModel(){}

    /**
     * Sets only state and action. All other fields keep their defaults until their setters are
     * called.
     */
    public OnLineOrderModel(String state, String action) {
        this.state = state;
        this.action = action;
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

    public long getMyCouponId() {
        return myCouponId;
    }

    public void setMyCouponId(long myCouponId) {
        this.myCouponId = myCouponId;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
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

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public TypeAllModel getTypeAllModel() {
        return typeAllModel;
    }

    public void setTypeAllModel(TypeAllModel typeAllModel) {
        this.typeAllModel = typeAllModel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public AVPlayEnterType getPlayType() {
        return playType;
    }

    public void setPlayType(AVPlayEnterType playType) {
        this.playType = playType;
    }

    public String getTotaPrice() {
        return totaPrice;
    }

    public void setTotaPrice(String totaPrice) {
        this.totaPrice = totaPrice;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getMyCouponName() {
        return myCouponName;
    }

    public void setMyCouponName(String myCouponName) {
        this.myCouponName = myCouponName;
    }

    public String getWeChatOrAliPlay() {
        return weChatOrAliPlay;
    }

    public void setWeChatOrAliPlay(String weChatOrAliPlay) {
        this.weChatOrAliPlay = weChatOrAliPlay;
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
