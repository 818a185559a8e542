package com.alretra.yidao.constant;

/**
 * Mixed-case values such as wx and wx_pub keep the exact spelling their names are sent with.
 */
public enum PayWay {
    //微信本人支付
    //支付宝本人支付
    //微信代付
    //支付宝代付
    //微信H5支付
    WECHAT_SELF, ALIPAY_SELF, WECHAT_OTHERS, ALIPAY_OTHERS, wx, alipay, wx_pub
}
