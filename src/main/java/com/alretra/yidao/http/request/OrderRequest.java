/*
 * Body for creating or changing an order, built through setters. Ids and counts not set stay 0 and
 * strings not set stay null, so only the fields a given order needs are filled in. paymentType is
 * the only field with a getter as well, so code holding the request can read back the chosen
 * method.
 */
package com.alretra.yidao.http.request;

/**
 * 下单、改单。金额都是分
 */
public class OrderRequest {
    private long goodsId;
    private String goodsType;
    /**
     * An int count; it reads 0 if never set.
     */
    private int quantity;
    private long ticketId;
    /**
     * Goes with myCouponId: with "YES", the coupon id names the coupon to apply; otherwise the id
     * is left at 0.
     */
    private String couponOrNot;//是否用优惠券 YES/NO
    private long myCouponId;
    private String paymentType;//ALIPAY_SELF/WECHAT_SELF
    private String orderFrom;
    /**
     * The card id and discount amount are strings here, unlike the numeric ids above; the amount
     * is in fen.
     */
    private String memberCardId;
    private String memberCardDiscountAmount;
    private String memberCardDiscountJsonCcontent;//所选会员卡的json
    /**
     * A string count of points, null when no points are used.
     */
    private String pointUseNumber;
    /**
     * The five remarks hold the sign-up details; for activity orders remark1 and remark2 come back
     * in OrderDetailResponse as the name and the phone number.
     */
    private String remark1;//报名信息
    private String remark2;
    private String remark3;
    private String remark4;
    private String remark5;

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    public void setCouponOrNot(String couponOrNot) {
        this.couponOrNot = couponOrNot;
    }

    public void setMyCouponId(long myCouponId) {
        this.myCouponId = myCouponId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setMemberCardDiscountAmount(String memberCardDiscountAmount) {
        this.memberCardDiscountAmount = memberCardDiscountAmount;
    }

    public void setMemberCardDiscountJsonCcontent(String memberCardDiscountJsonCcontent) {
        this.memberCardDiscountJsonCcontent = memberCardDiscountJsonCcontent;
    }

    public void setPointUseNumber(String pointUseNumber) {
        this.pointUseNumber = pointUseNumber;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }
}
