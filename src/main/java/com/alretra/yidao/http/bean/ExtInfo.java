/*
 * Holds one extension record attached to a larger response, with field groups for talent-show
 * posts, artists, offline activities, courses and coupons side by side. Every method is a plain
 * getter or setter with no checks, copying or conversion, so each getter returns exactly what was
 * last set. If nothing was set, it returns the Java default: null for strings, 0 for numbers and
 * false for follow. The class does not check that only one group is filled or that the filled
 * group matches type. Callers must read the fields that fit the record they received.
 */
package com.alretra.yidao.http.bean;

/**
 * 拓展关联的实体(通用)
 */

public class ExtInfo extends BaseBean{

    /**
     * enabled : 1
     * follow : false
     * portalUserId : 4
     * portalUserName : 测试1
     * praiseId : 191
     */
    private String code;//优惠卷码 前段服务号
    /**
     * Kept as a String (the sample shows "1"), so callers must compare the exact text, not a
     * boolean.
     */
    private String enabled;
    /**
     * A primitive boolean, so a record that never set it reads as false, the same as an explicit
     * false.
     */
    private boolean follow;
    /**
     * Primitive long: an unset id reads as 0, so 0 cannot be told apart from a missing value.
     */
    private long portalUserId;
    private String portalUserName;
    /**
     * Primitive long like the other ids; the sample value 191 is simply stored and returned.
     */
    private long praiseId;
    /**
     * Null until set; the getter hands back the same String reference with no defaulting.
     */
    private String thumbnail;


    //-----主播动态-------

    private int evaluateNumber;//评论总人数
    /**
     * Primitive long, so an unset id reads as 0.
     */
    private long talentShowId;//艺人点亮主键id
    /**
     * The raw count only; nothing here adds the base count declared further down, so any total
     * shown is the caller's job.
     */
    private int likeNumber;//点赞数量
    private int playNumber;//播放数量


    //-------艺人----------
    private int fansNumber;
    /**
     * Stored apart from likeNumber and never combined with it in this class; for example, base 100
     * and likeNumber 5 stay 100 and 5 here.
     */
    private int likeCardinalityNumber; //点赞的基数(后台设置)
    private int playCardinalityNumber; //播放的基数 (后台设置)
    /**
     * Plain text with no format check.
     */
    private String portalUserTelephone;//经纪人或者艺人电话

    //-------活动----------
    private String name;//活动名称
    /**
     * Held as a long with no unit or time-zone handling here; 0 when unset.
     */
    private long startTime;//开始时间
    private String province;//省份名称
    /**
     * A String, not a number, so formatting and precision arrive untouched and any arithmetic
     * needs parsing first.
     */
    private String minPrice;//最低票价
    /**
     * Free text; nothing here splits it into lower and upper bounds.
     */
    private String registrationRange;//票档范围
    private String cover;//封面路径
    private String link;//外联地址
    /**
     * Kept separate from wxH5Url; this class does not choose between the two addresses.
     */
    private String appH5Url;//app内嵌的H5地址
    private String wxH5Url;//微信内嵌的H5地址

    //-----课程---------
    private long resourceDuration;//资源时长
    private String resourceLink;//资源路径
    private String type;//说明是什么型的拓展

    /**
     * Flag-like values such as buyOrNot and chargesOrNot are Strings, so callers compare text
     * rather than test a boolean.
     */
    private String buyOrNot;
    /**
     * Two separate ids; the class does not check that they agree with each other.
     */
    private long artistDataId;
    private long artistId;
    private String chargesOrNot;
    private String introduction;
    /**
     * 0 when unset, like the other long ids.
     */
    private long favoriteId;
    /**
     * Primitive int counter; 0 when absent.
     */
    private int collectNumber;

    //------优惠卷------
    private String marketPrice;
    private String price;


    /**
     * All accessors from here on accept any value, including null, and store it directly.
     */
    public String getRegistrationRange() {
        return registrationRange;
    }

    public void setRegistrationRange(String registrationRange) {
        this.registrationRange = registrationRange;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getWxH5Url() {
        return wxH5Url;
    }

    public void setWxH5Url(String wxH5Url) {
        this.wxH5Url = wxH5Url;
    }

    public String getAppH5Url() {
        return appH5Url;
    }

    public void setAppH5Url(String appH5Url) {
        this.appH5Url = appH5Url;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
