/*
 * Holds one artist work row with two ids, display texts and a few flags, each written through a
 * setter with no validation. Price, play count, time and type are all strings, so any formatting
 * happens before they are set.
 */
package com.alretra.yidao.model;

/**
 * Artist work row; price is a ready label, myCollection marks rows of the collection list.
 */
public class WorkInfoModel {

    private long id;
    /**
     * Kept apart from id; the two are set independently, and nothing here keeps them in step.
     */
    private long workId;
    private String cover;
    private String name;
    private String time;
    /**
     * Text rather than a count, so it is shown as given.
     */
    private String playTimes;
    private String price;
    /**
     * Set independently of price, so a row may say it needs payment whatever its price label
     * reads.
     */
    private boolean needPay;
    /**
     * A plain string here, unlike the MediaType enum that TypeAllModel uses for its type.
     */
    private String type;
    private String h5Url;
    private String summary;
    private String shareLink;
    private boolean myCollection;

    public void setId(long id) {
        this.id = id;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public boolean isMyCollection() {
        return myCollection;
    }

    public void setMyCollection(boolean myCollection) {
        this.myCollection = myCollection;
    }
}
