/*
 * Carries one long id, and being primitive it reads 0 if unset.
 */
package com.alretra.yidao.http.response;

/**
 * 收藏、点赞等的结果, id 是新记录的主键
 */
public class WorkItemResponse {
    private long id;

    public long getId() {
        return id;
    }
}
