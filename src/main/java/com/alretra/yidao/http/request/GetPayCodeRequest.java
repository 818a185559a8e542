package com.alretra.yidao.http.request;

/**
 * 取支付凭证; channel 为 alipay 或 wx
 */
public class GetPayCodeRequest {
    private String orderNo;
    private String channel;

    /**
     * channel is lowercase alipay or wx, not OrderRequest's ALIPAY_SELF/WECHAT_SELF.
     */
    public GetPayCodeRequest(String orderNo, String channel) {
        this.orderNo = orderNo;
        this.channel = channel;
    }
}
