/*
 * Holds one membership card as described by the server: price in fen, validity, purchase and
 * expiry state, point rules, and the courses, activities and coupons the card bundles. Every field
 * is private and has only a getter, so a value is either set by reflection-based deserialization
 * or stays at its Java default (0, false or null). The nested beans describe the bundled items.
 * PuchAseRecordsBean reuses the deduction rule type. flag and buyYesOrNo are strings, so checks
 * must compare them with "true" or "YES"; when absent they read null, not false.
 */
package com.alretra.yidao.http.bean;

import com.alretra.yidao.http.response.CourseDetailResponse;

import java.util.List;

/**
 * 会员卡详情。价格都是分; flag 为 "true" 是终身卡
 */
public class MemberCardBean {
    private int memberCardId;
    private String memberCardName;
    private String memberCardBrief;//简介
    private String description;//使用说明
    /**
     * In fen, so 9900 shows as 99.00 yuan; an absent price reads 0, the same as a free card.
     */
    private int price;
    /**
     * An int, so a missing value reads 0 and looks the same as a zero-day card.
     */
    private int days;//有效天数
    /**
     * Only the exact text "true" marks a lifetime card, and the value is null when absent, so
     * compare with "true".equals(flag) to stay null-proof.
     */
    private String flag;
    private String buyYesOrNo;//是否已购买 YES/NO
    /**
     * Both flags default to false when absent, so such a card reads as neither pending nor
     * expired.
     */
    private boolean waitFlag;//已购买待生效
    private boolean expirationFlag;//已过期
    /**
     * Both times read 0 when absent.
     */
    private long startTime;//生效时间
    private long expirationTime;//到期时间
    /**
     * Despite the name, this counts days since expiry and is not a timestamp.
     */
    private int expirationDate;//已过期天数
    private DeductiblePointConfigBean deductiblePointConfig;//可抵扣点值配置
    /**
     * These three point types are taken from CourseDetailResponse, so card and course share one
     * shape for gift and rebate points.
     */
    private CourseDetailResponse.GiftPointConfigBean giftPointConfig;//赠点
    private CourseDetailResponse.NormalUserPointConfigBean normalUserPointConfig;//普通用户返点配置
    private CourseDetailResponse.MerchantUserPointConfigBean merchantUserPointConfig;//商家返点配置
    /**
     * Each of the three lists is null when the server omits it, so check before iterating.
     */
    private List<OnlineCourseRespsBean> onlineCourseResps;
    private List<OfflineActivityRespsBean> offlineActivityResps;
    private List<CouponRespsBean> couponResps;

    public int getMemberCardId() {
        return memberCardId;
    }

    public String getMemberCardName() {
        return memberCardName;
    }

    public String getMemberCardBrief() {
        return memberCardBrief;
    }

    public String getDescription() {
        return description;
    }

    public int getPrice() {
        return price;
    }

    public int getDays() {
        return days;
    }

    public String getFlag() {
        return flag;
    }

    public String getBuyYesOrNo() {
        return buyYesOrNo;
    }

    public boolean isWaitFlag() {
        return waitFlag;
    }

    public boolean isExpirationFlag() {
        return expirationFlag;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public int getExpirationDate() {
        return expirationDate;
    }

    public DeductiblePointConfigBean getDeductiblePointConfig() {
        return deductiblePointConfig;
    }

    public CourseDetailResponse.GiftPointConfigBean getGiftPointConfig() {
        return giftPointConfig;
    }

    public CourseDetailResponse.NormalUserPointConfigBean getNormalUserPointConfig() {
        return normalUserPointConfig;
    }

    public CourseDetailResponse.MerchantUserPointConfigBean getMerchantUserPointConfig() {
        return merchantUserPointConfig;
    }

    public List<OnlineCourseRespsBean> getOnlineCourseResps() {
        return onlineCourseResps;
    }

    public List<OfflineActivityRespsBean> getOfflineActivityResps() {
        return offlineActivityResps;
    }

    public List<CouponRespsBean> getCouponResps() {
        return couponResps;
    }

    /**
     * 抵扣点值: 固定个数或按比例
     */
    public static class DeductiblePointConfigBean {
        /**
         * fixed chooses which of the next two fields applies: true means pointNumber is a fixed
         * count of points, and false means pointRate is a proportion.
         */
        private boolean fixed;
        private int pointNumber;
        private double pointRate;

        public boolean isFixed() {
            return fixed;
        }

        public int getPointNumber() {
            return pointNumber;
        }

        public double getPointRate() {
            return pointRate;
        }
    }

    /**
     * 会员卡包含的课程; promotionType 为 DISCOUNT/SUB/FREE
     */
    public static class OnlineCourseRespsBean extends CourseItemBean {
        /**
         * promotionValue is a string whose meaning depends on promotionType, so it has to be
         * parsed after the type is checked.
         */
        private String promotionType;
        private String promotionValue;

        public String getPromotionType() {
            return promotionType;
        }

        public String getPromotionValue() {
            return promotionValue;
        }
    }

    /**
     * 会员卡包含的活动
     */
    public static class OfflineActivityRespsBean {
        private long offlineActivityId;
        private String name;
        private String thumbnail;
        private String cover;
        private String introduction;
        private String address;
        private long activityStartTime;
        /**
         * An omitted value also reads 0, so a missing end time cannot be told apart from "no
         * limit".
         */
        private long activityEndTime;//为0即不限
        /**
         * In fen, as elsewhere in this class; an omitted price also reads 0 and so looks free.
         */
        private int minPrice;//为0即免费
        private String promotionType;
        private String promotionValue;
        /**
         * Two page links, one for each client, held separately.
         */
        private String appH5Url;
        private String wxH5Url;

        public long getOfflineActivityId() {
            return offlineActivityId;
        }

        public String getName() {
            return name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getCover() {
            return cover;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getAddress() {
            return address;
        }

        public long getActivityStartTime() {
            return activityStartTime;
        }

        public long getActivityEndTime() {
            return activityEndTime;
        }

        public int getMinPrice() {
            return minPrice;
        }

        public String getPromotionType() {
            return promotionType;
        }

        public String getPromotionValue() {
            return promotionValue;
        }

        public String getAppH5Url() {
            return appH5Url;
        }

        public String getWxH5Url() {
            return wxH5Url;
        }
    }

    /**
     * 会员卡赠送的优惠券
     */
    public static class CouponRespsBean {
        private String name;
        private String detail;
        private String couponType;
        private String calcCondition;//json, 见 DiscountTypeBean
        /**
         * An omitted useEndTime also reads 0, which falls back to the days count.
         */
        private long useEndTime;//为0时按天数
        private int days;

        public String getName() {
            return name;
        }

        public String getDetail() {
            return detail;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCalcCondition() {
            return calcCondition;
        }

        public long getUseEndTime() {
            return useEndTime;
        }

        public int getDays() {
            return days;
        }
    }
}
