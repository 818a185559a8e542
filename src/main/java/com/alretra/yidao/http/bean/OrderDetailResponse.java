/*
 * Adds remark1 and remark2 to an order. For non-activity orders they may be null.
 */
package com.alretra.yidao.http.bean;

/**
 * 单个订单; 活动订单的 remark1、remark2 是报名人姓名和电话
 */
public class OrderDetailResponse extends OrderBean {
    /**
     * Same slots as remark1 and remark2 sent in OrderRequest.
     */
    private String remark1;
    private String remark2;

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }
}
