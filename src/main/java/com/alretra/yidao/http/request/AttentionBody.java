/*
 * Holds a follow request: the id of the user to be followed and the follow type. Both are set by
 * the constructor and can be replaced through plain setters without checks.
 */
package com.alretra.yidao.http.request;

public class AttentionBody {
    private long dstId;//被关注人id
    private String followType;//关注类型

    public AttentionBody(long dstId, String followType) {
        this.dstId = dstId;
        this.followType = followType;
    }

    public long getDstId() {
        return dstId;
    }

    public void setDstId(long dstId) {
        this.dstId = dstId;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }
}
