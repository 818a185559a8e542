/*
 * Extends an order with its member card discount and points used, both kept as strings, so callers
 * must parse them before doing arithmetic.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.OrderBean;

/**
 * 已有订单的优惠: 会员卡抵扣和艺点
 */
public class MemberMoneyBean extends OrderBean {
    private String memberCardDiscountAmount;
    private String pointUseNumber;//没用艺点时为空

    public String getMemberCardDiscountAmount() {
        return memberCardDiscountAmount;
    }

    public String getPointUseNumber() {
        return pointUseNumber;
    }
}
