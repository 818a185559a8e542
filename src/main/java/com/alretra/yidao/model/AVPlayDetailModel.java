/*
 * Mutable holder filled through setters and read back by the work detail page. Besides the server
 * data, it keeps a playing flag for the item currently being played. isCollection derives the
 * collected state from favoriteId instead of storing a separate flag. workerId has a setter but no
 * getter, so it is write-only in this class.
 */
package com.alretra.yidao.model;

/**
 * One playable resource of the work detail page. Counts and price are display texts; a positive
 * favoriteId or praiseId means collected or praised.
 */
public class AVPlayDetailModel {

    /**
     * Defaults to 0 until setId is called.
     */
    private long id;
    private String cover;
    private String resourceLink;
    private String name;
    private String time;
    private String playTimes;
    private String praiseNum;
    private String commentNum;
    /**
     * Set it to 0 or below to make isCollection report false, and any positive value makes it
     * report true.
     */
    private long favoriteId;
    /**
     * There is no isPraised helper, so callers test praiseId > 0 themselves.
     */
    private long praiseId;
    private String summary;
    /**
     * Free-form type string, and nothing in this class restricts its values.
     */
    private String type;
    private String price;
    /**
     * Independent of price: nothing here ties needPay to the price text, so both must be set
     * consistently.
     */
    private boolean needPay;
    private String workerName;
    /**
     * Only setWorkerId touches this field, and no getter reads it back.
     */
    private long workerId;
    private String shareLink;
    private String introduction;
    /**
     * Defaults to false, and setPlaying is the only way to change it.
     */
    private boolean playing;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getResourceLink() {
        return resourceLink;
    }

    public void setResourceLink(String resourceLink) {
        this.resourceLink = resourceLink;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(long favoriteId) {
        this.favoriteId = favoriteId;
    }

    public long getPraiseId() {
        return praiseId;
    }

    public void setPraiseId(long praiseId) {
        this.praiseId = praiseId;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    /**
     * No getter pairs with this setter, so the stored id cannot be read back through this class.
     */
    public void setWorkerId(long workerId) {
        this.workerId = workerId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * For example, favoriteId 0 gives false and 15 gives true. A negative id also gives false,
     * because the test is strictly greater than zero.
     */
    public boolean isCollection() {
        return favoriteId > 0;
    }
}
