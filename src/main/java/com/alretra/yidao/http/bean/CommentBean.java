/*
 * One comment, read-only: the commented resource, the work's name and image, the text, the
 * commenter's nickname and photo, the creation time, the like count and whether the current user
 * has liked it.
 */
package com.alretra.yidao.http.bean;

/**
 * 评论
 */
public class CommentBean extends BaseBean {
    private long id;
    private long relationId;//被评论的资源
    /**
     * Read together with relationId: the id alone does not say which kind of resource was
     * commented on.
     */
    private String relationType;
    private String production;//作品名称
    private String workImg;
    private String description;
    private String nickName;
    private String photo;
    private long createTime;
    private int praiseCount;
    private boolean click;//当前用户是否点赞

    public long getId() {
        return id;
    }

    public long getRelationId() {
        return relationId;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getProduction() {
        return production;
    }

    public String getWorkImg() {
        return workImg;
    }

    public String getDescription() {
        return description;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public boolean isClick() {
        return click;
    }
}
