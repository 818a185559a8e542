/*
 * Carries one flag telling whether member benefits apply. It is read with isHaveBenefits and is
 * false until set.
 */
package com.alretra.yidao.http.response;

public class MemberBenefitsResponse {
    private boolean haveBenefits;//是否有优惠

    public boolean isHaveBenefits() {
        return haveBenefits;
    }

    public void setHaveBenefits(boolean haveBenefits) {
        this.haveBenefits = haveBenefits;
    }


}
