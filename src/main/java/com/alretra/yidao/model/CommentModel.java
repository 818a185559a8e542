/*
 * Holds one comment row. It combines display texts (author photo and name, time, comment text and
 * praise count) with the praise flag and the ids and type that identify the comment and what it
 * belongs to. Every field is set and read directly, with no logic between.
 */
package com.alretra.yidao.model;

/**
 * Comment row. relationId is the comment id, resourceId the commented item, type its relation type.
 */
public class CommentModel {

    private String userPhoto;
    private String userName;
    private String commentTime;
    private String comment;
    /**
     * The praise count is display text. When praise is toggled, this text must be updated
     * separately, because nothing here keeps the count and the flag in step.
     */
    private String praiseNumber;
    /**
     * False by default, so a row that is never set shows as not praised.
     */
    private boolean praise;
    /**
     * Both ids are primitive longs, so an unset id reads 0.
     */
    private long relationId;
    private long resourceId;
    /**
     * The type is stored as free text, not as an enum, so any value passes unchecked.
     */
    private String type;

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(String praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
