/*
 * Represents one talent-show entry: counters, ids, the poster's id, name and phone, media cover,
 * link and duration, and two page addresses. Every method is a plain getter or setter, so values
 * come back exactly as set, with Java defaults when absent. The sample block lists the keys these
 * fields mirror; portalUserTelephone and wxShowH5Url also exist as fields. No field is derived
 * from another, and counters and their base values stay separate.
 */
package com.alretra.yidao.http.bean;

public class TalentShowBean extends BaseBean{

    /**
     * collectNumber : 0
     * cover :
     * evaluateNumber : 6
     * fansNumber : 0
     * favoriteId : 0
     * follow : false
     * h5Url :
     * introduction :
     * likeCardinalityNumber : 0
     * likeNumber : 39
     * name :
     * playCardinalityNumber : 0
     * playNumber : 5
     * portalUserId : 3
     * portalUserName : 测试
     * praiseId : 0
     * resourceDuration : 0
     * resourceLink :
     * talentShowId : 11
     * type : BROKER
     */
    private int collectNumber;
    /**
     * May arrive empty, as in the sample; the class stores it without defaulting.
     */
    private String cover;
    private int evaluateNumber;
    private int fansNumber;
    /**
     * favoriteId and praiseId are primitive longs; the sample shows 0 for both, the same value an
     * unset field reads as.
     */
    private long favoriteId;
    /**
     * Primitive boolean, so absent and false look the same.
     */
    private boolean follow;
    /**
     * A separate address from wxShowH5Url; this class does not decide which one to open.
     */
    private String h5Url;
    private String introduction;
    /**
     * Kept apart from likeNumber: the sample's base 0 and count 39 stay 0 and 39 here, and nothing
     * adds them.
     */
    private int likeCardinalityNumber;
    private int likeNumber;
    private String name;
    /**
     * Same for plays: base 0 and count 5 in the sample are stored and returned separately.
     */
    private int playCardinalityNumber;
    private int playNumber;
    private long portalUserId;
    private String portalUserName;
    /**
     * Stored as plain text with no format check.
     */
    private String portalUserTelephone;
    private long praiseId;
    /**
     * Primitive long with no unit handling here; the sample value 0 is also the unset default.
     */
    private long resourceDuration;
    private String resourceLink;
    private long talentShowId;
    /**
     * Any text is accepted, such as BROKER in the sample; nothing validates it.
     */
    private String type;
    /**
     * Second page address, kept apart from h5Url with its own accessors.
     */
    private String wxShowH5Url;

    public String getWxShowH5Url() {
        return wxShowH5Url;
    }

    public void setWxShowH5Url(String wxShowH5Url) {
        this.wxShowH5Url = wxShowH5Url;
    }

    public int getCollectNumber() {
        return collectNumber;
    }

    public void setCollectNumber(int collectNumber) {
        this.collectNumber = collectNumber;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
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
}
