/*
 * Adds the created or modified order's number to the inherited status flag.
 */
package com.alretra.yidao.http.response;

/**
 * 下单、改单的结果
 */
public class OrderResponse extends ResultResponse {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
