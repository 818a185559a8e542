/*
 * Adds list-only display data to the card detail: the card colour, the saving from using the card,
 * an expiry-soon flag, and the member benefit. The benefit's promotionValue string is read
 * according to its promotionType.
 */
package com.alretra.yidao.http.bean;

/**
 * 会员卡列表项
 */
public class MemberCardInfosBean extends MemberCardBean {
    private String color;//卡面颜色 #RRGGBB
    /**
     * In fen, like the inherited price, so 500 is 5.00 yuan.
     */
    private int promotionPrice;//用卡后的优惠金额
    private boolean imminentExpiry;//即将到期
    private MemberBenefitsRespBean memberBenefitsResp;

    public String getColor() {
        return color;
    }

    public int getPromotionPrice() {
        return promotionPrice;
    }

    public boolean isImminentExpiry() {
        return imminentExpiry;
    }

    public MemberBenefitsRespBean getMemberBenefitsResp() {
        return memberBenefitsResp;
    }

    /**
     * 会员权益: promotionType 为 DISCOUNT/SUB/FREE
     */
    public static class MemberBenefitsRespBean {
        private String promotionType;
        private String promotionValue;

        public String getPromotionType() {
            return promotionType;
        }

        public String getPromotionValue() {
            return promotionValue;
        }
    }
}
