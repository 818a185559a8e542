/*
 * Groups the three parts of the points page: the balance (reusing PointAccountBean), the points
 * gained and used in a chosen period, and a page of detail entries. The detail part extends
 * ListResponse with ItemsBean as its element type.
 */
package com.alretra.yidao.http.bean;

import com.alretra.yidao.http.response.ListResponse;

/**
 * 我的艺点: 账户、统计和明细
 */
public class MyIntegralBean {
    private PointAccountBean myAccount;
    private MyAccountCountBean myAccountCount;
    private MyAccountDetailBean myAccountDetail;

    public PointAccountBean getMyAccount() {
        return myAccount;
    }

    public MyAccountCountBean getMyAccountCount() {
        return myAccountCount;
    }

    public MyAccountDetailBean getMyAccountDetail() {
        return myAccountDetail;
    }

    /**
     * 所选时间内获得和使用的艺点
     */
    public static class MyAccountCountBean {
        /**
         * These are plain point counts, not fen amounts.
         */
        private int profitAmount;
        private int useAmount;

        public int getProfitAmount() {
            return profitAmount;
        }

        public int getUseAmount() {
            return useAmount;
        }
    }

    public static class MyAccountDetailBean extends ListResponse<MyAccountDetailBean.ItemsBean> {

        public static class ItemsBean {
            private String title;
            /**
             * Already formatted with its sign, so it can be shown as is, but it must be parsed
             * before any arithmetic.
             */
            private String viewLable;//变动的点数, 如 "+100"
            private String sourceType;
            private long createTime;
            /**
             * A Long, so an entry with no recommending user reads null, and the name and photo
             * beside it are then null too.
             */
            private Long recommendUserId;
            private String recommendUserName;
            private String recommendPhoto;

            public String getTitle() {
                return title;
            }

            public String getViewLable() {
                return viewLable;
            }

            public String getSourceType() {
                return sourceType;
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
