package com.alretra.yidao.constant;

public enum OrderType {
    //订单状态
    WAITING_PAYMENT,//待付款
    COMPLETE_PAYMENT,//支付完成
    REFUND_SUCCESS,//退款成功
    //订单分类
    ACTIVITY,//活动
    WORKS, //作品
    COURSE,//课程
    REFUNDING,//退款中
    REFUND_REFUSED,//拒绝退款
    CANCEL,//取消订单
    /**
     * The "$" joins two statuses into one filter value covering both of them.
     */
    REFUNDING$REFUND_SUCCESS,//我的退款
    COMPLETE_PAYMENT$REFUND_REFUSED //退款拒绝的订单
}
