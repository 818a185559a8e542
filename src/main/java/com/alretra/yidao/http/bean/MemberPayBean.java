/*
 * Carries only the id of the order created by a card purchase. Purchase records extend it.
 */
package com.alretra.yidao.http.bean;

/**
 * 购买会员卡生成的订单
 */
public class MemberPayBean {
    private long memberCardOrderId;

    public long getMemberCardOrderId() {
        return memberCardOrderId;
    }
}
