/*
 * Models one play-history entry. It holds three user ids (owner, creator, last updater), the id of
 * the played item, a play record id, a play type string and a nested ExtInfoBean with details of
 * the played item. ExtInfoBean gathers talent-show, artist and course fields in one flat type, and
 * which of them carry values depends on the data supplied. Neither class contains logic: every
 * method only reads or writes one field. playType is plain text, and nothing here ties its value
 * to which ExtInfoBean fields are set.
 */
package com.alretra.yidao.http.bean;

/**
 * 播放历史实体
 */

public class PlayHistoryBean extends BaseBean{
    /**
     * appUserId : 344
     * createAppUserId : 344
     * extId : 1
     * extInfo : {"enabled":"1","follow":false,"portalUserId":4,"portalUserName":"测试1","praiseId":16,"talentShowId":1}
     * extras : string
     * playRecordId : 1
     * playType : TALENT_SHOW
     * updateAppUserId : 344
     */
    private long appUserId;
    /**
     * Stored independently of appUserId. The sample shows all three user ids equal (344), but the
     * code never checks or copies between them.
     */
    private long createAppUserId;
    /**
     * A long id of the played item; nothing here links it to talentShowId or the other ids inside
     * extInfo.
     */
    private long extId;
    /**
     * Null until set; the getter returns the same object reference, so changes made through it are
     * seen by this record.
     */
    private ExtInfoBean extInfo;
    /**
     * Free text kept as is.
     */
    private String extras;
    /**
     * Primitive long; 0 when unset.
     */
    private long playRecordId;
    /**
     * Text such as TALENT_SHOW in the sample; any string is accepted, with no enum check.
     */
    private String playType;
    /**
     * Kept independent of createAppUserId; neither setter updates the other.
     */
    private long updateAppUserId;

    public ExtInfoBean getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(ExtInfoBean extInfo) {
        this.extInfo = extInfo;
    }

    public long getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(long appUserId) {
        this.appUserId = appUserId;
    }

    public long getCreateAppUserId() {
        return createAppUserId;
    }

    public void setCreateAppUserId(long createAppUserId) {
        this.createAppUserId = createAppUserId;
    }

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public long getPlayRecordId() {
        return playRecordId;
    }

    public void setPlayRecordId(long playRecordId) {
        this.playRecordId = playRecordId;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public long getUpdateAppUserId() {
        return updateAppUserId;
    }

    public void setUpdateAppUserId(long updateAppUserId) {
        this.updateAppUserId = updateAppUserId;
    }


    /**
     * Static nested, so it can be created without a PlayHistoryBean instance. Its fields overlap
     * the top-level ExtInfo but differ: it adds freeTrailOrNot and course-resource fields, and
     * lacks the activity, H5 address and coupon price fields.
     */
    public static class ExtInfoBean extends BaseBean{
        /**
         * Text, not a boolean, as with the outer record's flags.
         */
        private String enabled;
        /**
         * Primitive boolean, so an absent value reads as false.
         */
        private boolean follow;
        /**
         * Primitive long; 0 when unset.
         */
        private long portalUserId;
        private String portalUserName;
        /**
         * Primitive long; 0 when unset.
         */
        private long praiseId;
        private int evaluateNumber;//评论总人数
        private long talentShowId;//艺人点亮主键id
        /**
         * The like and play counters are plain ints; 0 when absent.
         */
        private int likeNumber;//点赞数量
        private int playNumber;//播放数量

        //-------艺人----------
        private int fansNumber;//粉丝数量
        /**
         * Kept apart from likeNumber and never summed here; any combined figure is computed
         * outside this class.
         */
        private int likeCardinalityNumber; //点赞的基数(后台设置)
        private int playCardinalityNumber; //播放的基数 (后台设置)
        /**
         * Stored as text with no format check.
         */
        private String portalUserTelephone;//经纪人或者艺人电话

        //-----课程---------
        private long resourceDuration;//资源时长
        private String resourceLink;//资源路径
        /**
         * Any text is accepted; nothing validates it against a fixed set.
         */
        private String type;//说明是什么型的拓展

        /**
         * Flag-like fields here are Strings, so callers must compare exact text.
         */
        private String buyOrNot;
        /**
         * Independent ids; nothing checks that they refer to the same artist.
         */
        private long artistDataId;
        private long artistId;
        private String chargesOrNot;
        private String introduction;
        /**
         * Primitive long; 0 when unset.
         */
        private long favoriteId;
        private int collectNumber;
        /**
         * A String flag that the top-level ExtInfo does not have.
         */
        private String freeTrailOrNot;
        private String code;//优惠卷码 前段服务号
        private String link;//外联地址
        private String thumbnail;

        /**
         * Accessors are interleaved with field declarations; Java field order does not affect
         * behaviour, so they can be regrouped safely.
         */
        public int getCollectNumber() {
            return collectNumber;
        }

        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        //-----课程 (套课)---------
        private String cover;//封面路径
        private String name;//活动名称

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public int getEvaluateNumber() {
            return evaluateNumber;
        }

        public void setEvaluateNumber(int evaluateNumber) {
            this.evaluateNumber = evaluateNumber;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public long getFavoriteId() {
            return favoriteId;
        }

        public void setFavoriteId(long favoriteId) {
            this.favoriteId = favoriteId;
        }

        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getLikeCardinalityNumber() {
            return likeCardinalityNumber;
        }

        public void setLikeCardinalityNumber(int likeCardinalityNumber) {
            this.likeCardinalityNumber = likeCardinalityNumber;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPlayCardinalityNumber() {
            return playCardinalityNumber;
        }

        public void setPlayCardinalityNumber(int playCardinalityNumber) {
            this.playCardinalityNumber = playCardinalityNumber;
        }

        public int getPlayNumber() {
            return playNumber;
        }

        public void setPlayNumber(int playNumber) {
            this.playNumber = playNumber;
        }

        public long getPortalUserId() {
            return portalUserId;
        }

        public void setPortalUserId(long portalUserId) {
            this.portalUserId = portalUserId;
        }

        public String getPortalUserName() {
            return portalUserName;
        }

        public void setPortalUserName(String portalUserName) {
            this.portalUserName = portalUserName;
        }

        public String getPortalUserTelephone() {
            return portalUserTelephone;
        }

        public void setPortalUserTelephone(String portalUserTelephone) {
            this.portalUserTelephone = portalUserTelephone;
        }

        public long getPraiseId() {
            return praiseId;
        }

        public void setPraiseId(long praiseId) {
            this.praiseId = praiseId;
        }

        public long getResourceDuration() {
            return resourceDuration;
        }

        public void setResourceDuration(long resourceDuration) {
            this.resourceDuration = resourceDuration;
        }

        public String getResourceLink() {
            return resourceLink;
        }

        public void setResourceLink(String resourceLink) {
            this.resourceLink = resourceLink;
        }

        public long getTalentShowId() {
            return talentShowId;
        }

        public void setTalentShowId(long talentShowId) {
            this.talentShowId = talentShowId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFreeTrailOrNot() {
            return freeTrailOrNot;
        }

        public void setFreeTrailOrNot(String freeTrailOrNot) {
            this.freeTrailOrNot = freeTrailOrNot;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        //----------课程相关---------------
        private long onlineCourseId;
        private long onlineCourseResourceId;
        /**
         * Stored as a String, so any value in the data is accepted unchanged.
         */
        private String resourceType;//资源类型 枚举
        /**
         * Stored only; this class never sorts by it.
         */
        private int sort;

        public long getOnlineCourseId() {
            return onlineCourseId;
        }

        public void setOnlineCourseId(long onlineCourseId) {
            this.onlineCourseId = onlineCourseId;
        }

        public long getOnlineCourseResourceId() {
            return onlineCourseResourceId;
        }

        public void setOnlineCourseResourceId(long onlineCourseResourceId) {
            this.onlineCourseResourceId = onlineCourseResourceId;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * The remaining accessors store and return values with no checks, the same as those above.
         */
        public long getArtistDataId() {
            return artistDataId;
        }

        public void setArtistDataId(long artistDataId) {
            this.artistDataId = artistDataId;
        }

        public long getArtistId() {
            return artistId;
        }

        public void setArtistId(long artistId) {
            this.artistId = artistId;
        }

        public String getBuyOrNot() {
            return buyOrNot;
        }

        public void setBuyOrNot(String buyOrNot) {
            this.buyOrNot = buyOrNot;
        }

        public String getChargesOrNot() {
            return chargesOrNot;
        }

        public void setChargesOrNot(String chargesOrNot) {
            this.chargesOrNot = chargesOrNot;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

}
