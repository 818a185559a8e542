/*
 * One favorite: the id and type of the saved item, plus an ExtInfo object.
 */
package com.alretra.yidao.http.bean;

/**
 * 收藏
 */
public class FavoriteBean extends BaseBean {
    private long relationId;
    private String relationType;//show/online/activity/work
    private ExtInfo extInfo;

    public long getRelationId() {
        return relationId;
    }

    public String getRelationType() {
        return relationType;
    }

    public ExtInfo getExtInfo() {
        return extInfo;
    }
}
