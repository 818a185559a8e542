/*
 * Adds the review status of the partner application to the partner profile fields it inherits.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.PartnerBean;

/**
 * 已提交的合伙人资料
 */
public class GetPartnerResponse extends PartnerBean {
    private String merchantUserStatus;//合伙人状态 wait/agree/refuse/no_apply

    public String getMerchantUserStatus() {
        return merchantUserStatus;
    }
}
