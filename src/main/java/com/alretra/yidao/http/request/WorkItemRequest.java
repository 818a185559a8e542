/*
 * Describes a work item by its user, relation type and relation id. An extra masterId can be
 * filled in afterwards through its setter.
 */
package com.alretra.yidao.http.request;

public class WorkItemRequest {
    private long masterId;//关联ID
    private long userId;
    private String relationType;//（TALENT_SHOW,ONLINE_COURSE）
    private long relationId;

    /**
     * masterId is not a parameter, so it stays 0 until setMasterId is called.
     */
    public WorkItemRequest(long userId, String relationType, long relationId) {
        this.userId = userId;
        this.relationType = relationType;
        this.relationId = relationId;
    }

    public long getMasterId() {
        return masterId;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    /**
     * Prints only userId, relationType and relationId, leaving masterId out. For example, new
     * WorkItemRequest(5, "TALENT_SHOW", 9) prints WorkItemRequest{userId=5,
     * relationType='TALENT_SHOW', relationId=9}.
     */
    @Override
    public String toString() {
        return "WorkItemRequest{" +
                "userId=" + userId +
                ", relationType='" + relationType + '\'' +
                ", relationId=" + relationId +
                '}';
    }
}
