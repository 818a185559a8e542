/*
 * Describes one membership card purchase record. It takes the order id from MemberPayBean and adds
 * the card info, the order status, the amounts, how the card was obtained and paid for, the
 * lifecycle times, and the recommending user. The deduction rule reuses
 * MemberCardBean.DeductiblePointConfigBean, so it reads the same way as on the card detail.
 */
package com.alretra.yidao.http.bean;

/**
 * 会员卡购买记录
 */
public class PuchAseRecordsBean extends MemberPayBean {
    private int memberCardId;
    private String memberCardName;
    private String memberCardBrief;
    private String orderStatus;//PAID/WAIT_PAY/REFUND/REFUNDING/REFUND_REFUSED
    /**
     * originAmount is an int but paidAmount is a double, so convert before comparing or
     * subtracting them.
     */
    private int originAmount;
    private double paidAmount;
    /**
     * A string, so parse it before arithmetic; it is null when no points were used or the field is
     * missing.
     */
    private String pointUseNumber;
    /**
     * As on the card detail, the text "true" marks a lifetime card.
     */
    private String flag;
    private int days;
    private MemberCardBean.DeductiblePointConfigBean deductiblePointConfig;
    /**
     * Because the field name starts with "get", its getter is getGetStyle.
     */
    private String getStyle;//BUY/SEND/ACTIVITY/COURSE
    private String payStyle;
    private long createTime;
    private long paidTime;
    /**
     * Each lifecycle time reads 0 when absent, so the refund times stay 0 unless a refund record
     * exists.
     */
    private long cardEffectiveDate;
    private long expireTime;
    private long refundCreateTime;
    private long refundApproveTime;
    /**
     * A Long, so no recommender reads null, and the name and photo are then null too.
     */
    private Long recommendUserId;
    private String recommendUserName;
    private String recommendPhoto;

    public int getMemberCardId() {
        return memberCardId;
    }

    public String getMemberCardName() {
        return memberCardName;
    }

    public String getMemberCardBrief() {
        return memberCardBrief;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getOriginAmount() {
        return originAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getPointUseNumber() {
        return pointUseNumber;
    }

    public String getFlag() {
        return flag;
    }

    public int getDays() {
        return days;
    }

    public MemberCardBean.DeductiblePointConfigBean getDeductiblePointConfig() {
        return deductiblePointConfig;
    }

    public String getGetStyle() {
        return getStyle;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPaidTime() {
        return paidTime;
    }

    public long getCardEffectiveDate() {
        return cardEffectiveDate;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getRefundCreateTime() {
        return refundCreateTime;
    }

    public long getRefundApproveTime() {
        return refundApproveTime;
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
