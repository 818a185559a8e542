package com.alretra.yidao.constant;

public enum MsgType {
    /**
     * Names mirror the message type strings received, so renaming breaks matching.
     */
    SYSTEM_NOTIFY, //系统通知
    PRAISE_NOTIFY, //点赞通知
    COUPONS_NOTIFY, //优惠劵通知
    REVIEW_NOTIFY,//回复点评信息
    PAYINFO //打赏通知
}
