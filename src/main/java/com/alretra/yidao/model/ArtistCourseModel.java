/*
 * Holds one course card from an artist's space as fields that are set and read back as they are.
 * Because nothing here builds the price label, the caller must pass the finished text.
 */
package com.alretra.yidao.model;

/**
 * Artist space course row; price is a ready label ("欣赏", "已购买" or an amount).
 */
public class ArtistCourseModel {

    /**
     * Primitive id; it reads 0 until set.
     */
    private long courseId;
    private String cover;
    private String name;
    /**
     * The play count is stored as text and shown as given.
     */
    private String playTimes;
    private String price;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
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
}
