/*
 * Body for posting a comment, filled only through setters. Ids not set stay 0 and strings not set
 * stay null.
 */
package com.alretra.yidao.http.request;

/**
 * 提交评论
 */
public class CommentRequest {
    /**
     * relationId and relationType together name the commented item, so both need setting.
     */
    private long relationId;
    private String relationType;
    private String production;//作品名称
    private String description;

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
