/*
 * Adds a payment credential to the success flag inherited from ResultResponse, and the credential
 * holds an Alipay order string and WeChat parameters side by side.
 */
package com.alretra.yidao.http.response;

/**
 * 支付凭证; status 为 true 时无需再支付
 */
public class GetOrderCodeResponse extends ResultResponse {
    private CredentialBean credential;

    public CredentialBean getCredential() {
        return credential;
    }

    public static class CredentialBean {
        private String alipayBean;//支付宝的订单串
        /**
         * WxBean is a sibling static class at the outer level, not nested inside CredentialBean.
         */
        private WxBean wx;

        public String getAlipayBean() {
            return alipayBean;
        }

        public WxBean getWx() {
            return wx;
        }
    }

    /**
     * 微信支付参数
     */
    public static class WxBean {
        private String prepayid;//预支付交易会话id

        public String getPrepayid() {
            return prepayid;
        }
    }
}
