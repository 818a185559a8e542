/*
 * Data holder for one follow record, extending ItemBean, with a getter and setter per field. It
 * carries two space page URLs (app and WeChat official account), several user and target ids, a
 * follow type string, a followBoth flag and a nested UserBean. The id types are mixed: appUserId
 * is a long, while the other ids are int.
 */
package com.alretra.yidao.http.bean;

public class AttentionBean extends ItemBean {
    private String appSpaceH5Url;
    private String wxSpaceH5Url;
    /**
     * The only long id here; the create, update, target and follow ids are int.
     */
    private long appUserId;
    private int createAppUserId;
    private int dstId;
    private int fansNums;
    private int followId;
    /**
     * A String; the accepted values are not fixed by this class.
     */
    private String followType;
    private int updateAppUserId;
    /**
     * Stays false until set.
     */
    private boolean followBoth;
    /**
     * A nested object that is null until set, so callers must check it before reading user fields.
     */
    private UserBean user;

    public String getAppSpaceH5Url() {
        return appSpaceH5Url;
    }

    public void setAppSpaceH5Url(String appSpaceH5Url) {
        this.appSpaceH5Url = appSpaceH5Url;
    }

    public String getWxSpaceH5Url() {
        return wxSpaceH5Url;
    }

    public void setWxSpaceH5Url(String wxSpaceH5Url) {
        this.wxSpaceH5Url = wxSpaceH5Url;
    }

    public long getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(long appUserId) {
        this.appUserId = appUserId;
    }

    public int getCreateAppUserId() {
        return createAppUserId;
    }

    public void setCreateAppUserId(int createAppUserId) {
        this.createAppUserId = createAppUserId;
    }

    public int getDstId() {
        return dstId;
    }

    public void setDstId(int dstId) {
        this.dstId = dstId;
    }

    public int getFansNums() {
        return fansNums;
    }

    public void setFansNums(int fansNums) {
        this.fansNums = fansNums;
    }

    public int getFollowId() {
        return followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public int getUpdateAppUserId() {
        return updateAppUserId;
    }

    public void setUpdateAppUserId(int updateAppUserId) {
        this.updateAppUserId = updateAppUserId;
    }

    public boolean isFollowBoth() {
        return followBoth;
    }

    public void setFollowBoth(boolean followBoth) {
        this.followBoth = followBoth;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
