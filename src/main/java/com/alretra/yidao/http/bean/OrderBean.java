/*
 * Describes one order as listed: identity and status, the goods bought, three price strings,
 * payment and coupon, details for activity orders, and the recommending user. It extends BaseBean,
 * and OrderDetailResponse extends it with the sign-up remarks. Fields have only getters.
 */
package com.alretra.yidao.http.bean;

/**
 * 订单
 */
public class OrderBean extends BaseBean {
    private long orderId;
    private String orderNo;
    private String orderStatus;
    private long orderTime;
    private long goodsId;
    private String goodsName;
    private String goodsType;
    /**
     * Only meaningful for media goods.
     */
    private String dataType;//VIDEO/AUDIO
    private String thumbnail;
    private long resourceDuration;
    private int playNumber;
    /**
     * The three prices are strings holding fen, so parse them before comparing or adding; for
     * example "1000" is 10.00 yuan.
     */
    private String totalPrice;//金额都是分
    private String discountedPrice;
    private String actualPrice;
    /**
     * Reads 0 when absent, so 0 stands for "no coupon".
     */
    private long myCouponId;
    private String paymentType;
    private String serviceLine;//客服电话
    /**
     * startTime, address and ticketNumber belong to activity orders and read 0 or null for other
     * goods.
     */
    private long startTime;//活动开始时间
    private String address;
    private int ticketNumber;
    /**
     * A string, so test it with "YES".equals(canRefund); it is null when absent.
     */
    private String canRefund;//YES/NO
    private String appH5Url;
    /**
     * A Long, so an order without a recommender reads null, and the name and photo are then null
     * too.
     */
    private Long recommendUserId;//推荐人
    private String recommendUserName;
    private String recommendPhoto;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getDataType() {
        return dataType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getResourceDuration() {
        return resourceDuration;
    }

    public int getPlayNumber() {
        return playNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public long getMyCouponId() {
        return myCouponId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getAddress() {
        return address;
    }

    public int getTicketNumber() {
        return ticketNumber;
    }

    public String getCanRefund() {
        return canRefund;
    }

    public String getAppH5Url() {
        return appH5Url;
    }

    public Long getRecommendUserId() {
        return recommendUserId;
    }

    public String getRecommendUserName() {
        return recommendUserName;
    }

    public String getRecommendPhoto() {
        return recommendPhoto;
    }
}
