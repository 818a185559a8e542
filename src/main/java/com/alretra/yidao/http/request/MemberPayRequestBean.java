/*
 * Gathers the values of a member payment request: user, payment platform, paid and original
 * amounts, member card, and the points used to offset the price. Every value, the amounts
 * included, is a String kept exactly as given, with no parsing or arithmetic.
 */
package com.alretra.yidao.http.request;

public class MemberPayRequestBean {
    private String userId;//用户id
    private String orderFrom;//支付平台类型
    private String paidAmount;//支付实付金额
    private String originAmount;//支付原始金额
    private String memberCardId;//会员卡id
    private String pointUseNumber;//会员抵扣使用点值数

    public String getOriginAmount() {
        return originAmount;
    }

    public void setOriginAmount(String originAmount) {
        this.originAmount = originAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public String getPointUseNumber() {
        return pointUseNumber;
    }

    public void setPointUseNumber(String pointUseNumber) {
        this.pointUseNumber = pointUseNumber;
    }

    /**
     * The argument order differs from the field order: originAmount comes first, then userId,
     * orderFrom, paidAmount, memberCardId and pointUseNumber. All six are Strings, so a swapped
     * pair still compiles. Callers must match this order by position.
     */
    public MemberPayRequestBean(String originAmount, String userId, String orderFrom, String paidAmount, String memberCardId, String pointUseNumber) {
        this.originAmount = originAmount;
        this.userId = userId;
        this.orderFrom = orderFrom;
        this.paidAmount = paidAmount;
        this.memberCardId = memberCardId;
        this.pointUseNumber = pointUseNumber;
    }
}
