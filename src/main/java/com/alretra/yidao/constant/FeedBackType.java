package com.alretra.yidao.constant;

/**
 * 两种反馈状态：举报 建议
 */
public enum FeedBackType {
    /**
     * Lowercase names; name() is sent as the feedback type.
     */
    suggest,//建议
    report//投诉
}
