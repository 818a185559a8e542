/*
 * Data holder for one artist resource, extending BaseBean, with a getter and setter per field.
 * Several yes/no fields (chargesOrNot, enabled, buyOrNot) are Strings, so callers compare their
 * text rather than test a boolean. Likes and plays each have a cardinality field and a number
 * field, kept apart. The price is a String, while commissionRate is a double.
 */
package com.alretra.yidao.http.bean;

public class ArtistResourceBean extends BaseBean {


    /**
     * Id fields in this class are long and hold 0 until set.
     */
    private long artistDataId;
    private long artistId;
    /**
     * A String flag; its allowed values are not defined in this class.
     */
    private String chargesOrNot;
    private String code;
    private int collectNumber;
    private String cover;
    private String enabled;
    private int evaluateNumber;
    private long favoriteId;
    private String introduction;
    /**
     * Kept apart from likeNumber; this bean does not combine the two.
     */
    private int likeCardinalityNumber;
    private int likeNumber;
    private String link;
    private String name;
    /**
     * Kept apart from playNumber, in the same way as the like counts.
     */
    private int playCardinalityNumber;
    private int playNumber;
    /**
     * Like favoriteId, a long that stays 0 when not set.
     */
    private long praiseId;
    /**
     * A long with no unit stated in this class.
     */
    private long resourceDuration;
    private String thumbnail;
    private String type;
    /**
     * Held as text, so any arithmetic on it needs parsing first.
     */
    private String price;
    /**
     * A double that stays 0.0 until set.
     */
    private double commissionRate;
    /**
     * Another String flag, in the same style as chargesOrNot and enabled.
     */
    private String buyOrNot;
    private String wxH5Url;//公众号分享地址

    public String getWxH5Url() {
        return wxH5Url;
    }

    public void setWxH5Url(String wxH5Url) {
        this.wxH5Url = wxH5Url;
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

    public long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(long favoriteId) {
        this.favoriteId = favoriteId;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getPrice() {
        return price;
    }


    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuyOrNot() {
        return buyOrNot;
    }

    public void setBuyOrNot(String buyOrNot) {
        this.buyOrNot = buyOrNot;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }
}
