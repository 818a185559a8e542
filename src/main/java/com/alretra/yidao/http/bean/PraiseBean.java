/*
 * Describes one like record. masterId and relationType together point to the liked resource, and
 * createTime reads 0 when absent.
 */
package com.alretra.yidao.http.bean;

/**
 * 点赞记录
 */
public class PraiseBean extends BaseBean {
    private long masterId;//被点赞的资源
    private String relationType;
    private String title;
    private String cover;
    private long createTime;

    public long getMasterId() {
        return masterId;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }
}
