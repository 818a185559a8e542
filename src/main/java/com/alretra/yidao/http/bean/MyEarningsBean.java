/*
 * Groups the three parts of the earnings page: account totals, earnings for a chosen period, and a
 * page of detail entries. The detail part extends ListResponse with ItemsBean as its element type,
 * so the list handling comes from that class. Every amount here is an int in fen.
 */
package com.alretra.yidao.http.bean;

import com.alretra.yidao.http.response.ListResponse;

/**
 * 我的收益: 账户、统计和明细, 金额都是分
 */
public class MyEarningsBean {
    private MyMerchantAccountBean myMerchantAccount;
    private MyMerchantCountBean myMerchantCount;
    private MyMerchantAccountDetailBean myMerchantAccountDetail;

    public MyMerchantAccountBean getMyMerchantAccount() {
        return myMerchantAccount;
    }

    public MyMerchantCountBean getMyMerchantCount() {
        return myMerchantCount;
    }

    public MyMerchantAccountDetailBean getMyMerchantAccountDetail() {
        return myMerchantAccountDetail;
    }

    public static class MyMerchantAccountBean {
        /**
         * The three totals are each taken as given; nothing here derives one from the others.
         */
        private int totalAmount;
        private int useAmount;
        private int unUseAmount;

        public int getTotalAmount() {
            return totalAmount;
        }

        public int getUseAmount() {
            return useAmount;
        }

        public int getUnUseAmount() {
            return unUseAmount;
        }
    }

    /**
     * 所选时间内的收益
     */
    public static class MyMerchantCountBean {
        private String settlementStatus;
        /**
         * In fen, so 12345 is 123.45 yuan for the selected period.
         */
        private int profitAmount;

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public int getProfitAmount() {
            return profitAmount;
        }
    }

    public static class MyMerchantAccountDetailBean extends ListResponse<MyMerchantAccountDetailBean.ItemsBean> {

        public static class ItemsBean {
            private String title;
            /**
             * In fen, like the account totals.
             */
            private int profitAmount;
            private String distributionType;//course_distribution/activity_distribution/card_distribution
            private String profitStatus;
            private long createTime;
            /**
             * A Long, not a long, so an entry without a recommending user reads null instead of 0.
             */
            private Long recommendUserId;
            /**
             * Name and photo go with recommendUserId and are null when it is null.
             */
            private String recommendUserName;
            private String recommendPhoto;

            public String getTitle() {
                return title;
            }

            public int getProfitAmount() {
                return profitAmount;
            }

            public String getDistributionType() {
                return distributionType;
            }

            public String getProfitStatus() {
                return profitStatus;
            }

            public long getCreateTime() {
                return createTime;
            }

            public Long getRecommendUserId() {
                return recommendUserId;
            }

            public String getRecommendUserName() {
                return recommendUserName;
            }

            public String getRecommendPhoto() {
                return recommendPhoto;
            }
        }
    }
}
