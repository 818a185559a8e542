package com.alretra.yidao.http.bean;

/**
 * 优惠券的计算条件: 折扣或满减
 */
public class CalcConditionBean extends DiscountTypeBean {
}
