/*
 * Models the home page recommendation payload: five sections, each a SectionBean subclass holding
 * a list of child entries, plus the label ids for the activity and game sections. Each child pairs
 * extra info about the recommended item with its price range. A caller picks a section, walks its
 * child list and reads extInfo and priceRange per entry.
 */
package com.alretra.yidao.http.response;

import com.alretra.yidao.http.bean.ExtInfo;

import java.util.List;

/**
 * 首页推荐: 各栏目的子项
 */
public class RecommendedResponse {
    private OnlineCourseBean online_course;
    private ArtistBean artist;
    private ActivityBean activity;
    private TalentShowBean talent_show;
    private CompetitionBean competition;
    private String activityLabelId;//活动栏目的标签
    private String gameLabelId;//赛事栏目的标签

    public OnlineCourseBean getOnline_course() {
        return online_course;
    }

    public ArtistBean getArtist() {
        return artist;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public TalentShowBean getTalent_show() {
        return talent_show;
    }

    public CompetitionBean getCompetition() {
        return competition;
    }

    public String getActivityLabelId() {
        return activityLabelId;
    }

    public String getGameLabelId() {
        return gameLabelId;
    }

    /**
     * Common shape of each section, and the five subclasses below add no members, so every section
     * is read the same way through getChild.
     */
    public static class SectionBean {
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }
    }

    public static class OnlineCourseBean extends SectionBean {
    }

    /**
     * Nested section type, not the bean package's ArtistBean, and inside this file the simple name
     * resolves to this class.
     */
    public static class ArtistBean extends SectionBean {
    }

    public static class ActivityBean extends SectionBean {
    }

    public static class TalentShowBean extends SectionBean {
    }

    public static class CompetitionBean extends SectionBean {
    }

    /**
     * One recommended entry. Either part can be null if the payload leaves it out, so check before
     * reading.
     */
    public static class ChildBean {
        private ExtInfoBean extInfo;
        private PriceRangeBean priceRange;

        public ExtInfoBean getExtInfo() {
            return extInfo;
        }

        public PriceRangeBean getPriceRange() {
            return priceRange;
        }
    }

    /**
     * 推荐的课程、艺人、活动或作品
     */
    public static class ExtInfoBean extends ExtInfo {
        /**
         * Primitive, so it stays 0 when the payload leaves it unset, and the same holds for
         * offlineActivityId. A zero can therefore mean the entry is not a course.
         */
        private long onlineCourseId;
        private long offlineActivityId;
        private String city;
        private String avatarLink;

        public long getOnlineCourseId() {
            return onlineCourseId;
        }

        public long getOfflineActivityId() {
            return offlineActivityId;
        }

        public String getCity() {
            return city;
        }

        public String getAvatarLink() {
            return avatarLink;
        }
    }

    public static class PriceRangeBean {
        /**
         * An int, so fractional prices cannot be represented, and a missing value reads as 0.
         */
        private int minPrice;

        public int getMinPrice() {
            return minPrice;
        }
    }
}
