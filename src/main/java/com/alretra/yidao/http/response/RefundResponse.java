package com.alretra.yidao.http.response;

/**
 * 申请退款的结果
 */
public class RefundResponse {
}
