/*
 * Holds the data for one talent show card. Play count and time arrive as ready-made text, so no
 * number or date handling happens here, and only the id is numeric.
 */
package com.alretra.yidao.model;

/**
 * Home page talent show card; workerId is the show id.
 */
public class TalentShowModel {

    private long workerId;
    private String cover;
    private String introduction;
    /**
     * A String rather than a number, so it is shown as given and cannot be summed or compared
     * numerically without parsing.
     */
    private String playNumber;
    private String time;

    public long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(long workerId) {
        this.workerId = workerId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(String playNumber) {
        this.playNumber = playNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
