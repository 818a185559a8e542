/*
 * Holds one praise or comment row: five display texts, a numeric id and a comment id, an
 * AVPlayEnterType, a comment type string and a flag. The five-argument constructor fills only the
 * display texts and leaves the rest at their defaults until setters run.
 */
package com.alretra.yidao.model;

import com.alretra.yidao.constant.AVPlayEnterType;

/**
 * Praise or comment row; avatar "hide" hides the avatar, comment marks rows that can be deleted.
 */
public class ZanCommentModel {

    private String avatar;
    private String name;
    private String time;
    private String info;
    private String img;
    /**
     * Separate from commentId below; both default to 0 and are set only through their setters.
     */
    private long id;
    /**
     * Enum set alongside id, while commentType below is free text; the two are set independently.
     */
    private AVPlayEnterType type;
    private boolean comment;
    private String commentType;
    private long commentId;

    public ZanCommentModel() {
    }

    /**
     * Fills the five display texts only. id and commentId stay 0, type and commentType stay null,
     * and comment stays false, so a deletable row needs setComment(true) afterwards.
     */
    public ZanCommentModel(String avatar, String name, String time, String info, String img) {
        this.avatar = avatar;
        this.name = name;
        this.time = time;
        this.info = info;
        this.img = img;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public AVPlayEnterType getType() {
        return type;
    }

    public void setType(AVPlayEnterType type) {
        this.type = type;
    }

    public boolean isComment() {
        return comment;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }
}
