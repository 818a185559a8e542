/*
 * Body for deleting a comment, filled by setters. id names the comment, and userId, relationId and
 * relationType give its author and the item it is on.
 */
package com.alretra.yidao.http.request;

/**
 * 删除评论
 */
public class DeleteCommentRequest {
    /**
     * Reads 0 if never set.
     */
    private long id;
    private long userId;
    private long relationId;
    private String relationType;

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }
}
