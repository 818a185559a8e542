/*
 * Holds one user's account data, plus three artist fields. The account fields have getters and
 * setters, so a held profile can be changed in place. artistId, name and avatarLink have only
 * getters and are read as they were deserialized.
 */
package com.alretra.yidao.http.bean;

/**
 * 用户信息, 登录后以json存为 "profile"。
 * 艺人(关注列表里)用 artistId、avatarLink、name。
 */
public class UserBean extends BaseBean {
    /**
     * Reads 0 when absent; an artist entry may carry only artistId.
     */
    private long userId;
    private String userName;
    private String nickname;
    private String fullName;
    private String photo;
    private String cellphone;
    /**
     * A string flag, so compare its text instead of treating it as a boolean.
     */
    private String hidden;
    private String userStatus;
    private String userType;
    /**
     * The artist fields are separate from userId, nickname and photo, so display code must read
     * the set that matches the entry's kind.
     */
    private long artistId;
    private String name;
    private String avatarLink;

    public long getUserId() {
        return userId;
    }

    /**
     * Changes only this object; nothing in the class saves it.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public long getArtistId() {
        return artistId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarLink() {
        return avatarLink;
    }
}
