/*
 * Holds one talent-show entry as plain mutable state: ids for the show, its owning user and the
 * praise record, links for the mini-program and app spaces, media details, counters, follow state
 * and a list of labels. Every getter and setter reads or writes a single field with no validation,
 * copying or derived value, so a caller gets back exactly what was last set. A field that was
 * never set stays null, 0 or false.
 */
package com.alretra.yidao.http.bean;

import java.util.List;

public class TalentShowItemBean extends ItemBean {
    /**
     * Stays 0 until set. This class gives 0 no special meaning, so callers cannot tell an unset id
     * from a stored 0.
     */
    private long praiseId;//点赞Id
    /**
     * May be null as well as empty. The getter returns this same list reference, so changes made
     * through it change this bean.
     */
    private List<LabelEntiBean> labelEntities;
    private String wxSpaceH5Url;//微信小程序空间链接
    private String appSpaceH5Url;//APP空间链接
    /**
     * Declared as int, while portalUserId and praiseId are long. A show id above 2147483647 cannot
     * be held here, and a caller holding a long id needs an explicit narrowing cast to pass it in.
     */
    private int talentShowId;
    private long portalUserId;
    private String introduction;
    private String portalUserName;
    private String portalUserTelephone;
    private String cover;
    private String type;
    private String resourceLink;
    /**
     * Kept as given, with no unit conversion or range check. A negative duration is stored
     * unchanged.
     */
    private int resourceDuration;
    /**
     * Each popularity figure comes in two parts, a cardinality value and a counted number, for
     * likes and for plays alike. This class stores the two independently and never adds them. For
     * example, a like base of 100 and a like count of 7 reach the caller as 100 and 7, and any
     * total must be computed elsewhere.
     */
    private int likeCardinalityNumber;
    private int likeNumber;
    private int playCardinalityNumber;
    private int playNumber;
    private int fansNumber;
    private int collectNumber;
    private int evaluateNumber;
    private String portalUserPhoto;
    private boolean attention;
    /**
     * Read through isFollow, the boolean getter form. It is false until set.
     */
    private boolean follow;
    /**
     * Separate from wxSpaceH5Url and appSpaceH5Url. Setting one link never fills in the others.
     */
    private String h5Url;

    public long getPraiseId() {
        return praiseId;
    }

    public void setPraiseId(long praiseId) {
        this.praiseId = praiseId;
    }

    public List<LabelEntiBean> getLabelEntities() {
        return labelEntities;
    }

    public void setLabelEntities(List<LabelEntiBean> labelEntities) {
        this.labelEntities = labelEntities;
    }

    public String getWxSpaceH5Url() {
        return wxSpaceH5Url;
    }

    public void setWxSpaceH5Url(String wxSpaceH5Url) {
        this.wxSpaceH5Url = wxSpaceH5Url;
    }

    public String getAppSpaceH5Url() {
        return appSpaceH5Url;
    }

    public void setAppSpaceH5Url(String appSpaceH5Url) {
        this.appSpaceH5Url = appSpaceH5Url;
    }

    public int getTalentShowId() {
        return talentShowId;
    }

    public void setTalentShowId(int talentShowId) {
        this.talentShowId = talentShowId;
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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResourceLink() {
        return resourceLink;
    }

    public void setResourceLink(String resourceLink) {
        this.resourceLink = resourceLink;
    }

    public int getResourceDuration() {
        return resourceDuration;
    }

    public void setResourceDuration(int resourceDuration) {
        this.resourceDuration = resourceDuration;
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

    public int getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public int getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(int collectNumber) {
        this.collectNumber = collectNumber;
    }

    public int getEvaluateNumber() {
        return evaluateNumber;
    }

    public void setEvaluateNumber(int evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public String getPortalUserPhoto() {
        return portalUserPhoto;
    }

    public void setPortalUserPhoto(String portalUserPhoto) {
        this.portalUserPhoto = portalUserPhoto;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing TalentShowItemBean and
     * can only be built through one, as outer.new LabelEntiBean(). Its id and name are plain
     * fields with no checks.
     */
    public class LabelEntiBean {
        private long labelId;
        private String labelName;

        public long getLabelId() {
            return labelId;
        }

        public void setLabelId(long labelId) {
            this.labelId = labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
