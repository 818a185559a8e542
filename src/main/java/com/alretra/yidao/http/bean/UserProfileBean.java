/*
 * Extends UserBean with personal-centre data: fan and follow counts, partner status, VIP card
 * ownership, the number of cards near expiry, and four unread-notice flags.
 */
package com.alretra.yidao.http.bean;

/**
 * 个人中心信息; 也当作 "profile" 存下, 所以带着用户信息
 */
public class UserProfileBean extends UserBean {
    private int fansNums;
    private int followNums;
    /**
     * Lowercase values that must be matched exactly; null when absent.
     */
    private String merchantUserStatus;//合伙人状态 wait/agree/refuse/no_apply
    private boolean vipCardUser;
    /**
     * Reads 0 when absent, the same as having no cards near expiry.
     */
    private int imminentExpiryNums;//即将到期的会员卡数
    /**
     * The four notice flags default to false when absent, which reads as no unread notice.
     */
    private boolean hasSystemNotify;
    private boolean hasZanNotify;
    private boolean hasCouponNotify;
    private boolean hasReviewNotify;

    public int getFansNums() {
        return fansNums;
    }

    public int getFollowNums() {
        return followNums;
    }

    public String getMerchantUserStatus() {
        return merchantUserStatus;
    }

    public boolean isVipCardUser() {
        return vipCardUser;
    }

    public int getImminentExpiryNums() {
        return imminentExpiryNums;
    }

    public boolean isHasSystemNotify() {
        return hasSystemNotify;
    }

    public boolean isHasZanNotify() {
        return hasZanNotify;
    }

    public boolean isHasCouponNotify() {
        return hasCouponNotify;
    }

    public boolean isHasReviewNotify() {
        return hasReviewNotify;
    }
}
