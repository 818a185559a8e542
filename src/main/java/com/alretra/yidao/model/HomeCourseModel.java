/*
 * Holds one home page course card as fields set and read without logic. The play count is kept as
 * display text.
 */
package com.alretra.yidao.model;

/**
 * Home page course card.
 */
public class HomeCourseModel {

    /**
     * Primitive id, 0 until set.
     */
    private long id;
    private String cover;
    private String name;
    /**
     * The play count is a String, shown as given.
     */
    private String playNumber;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(String playNumber) {
        this.playNumber = playNumber;
    }
}
