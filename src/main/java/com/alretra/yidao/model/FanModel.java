/*
 * Holds a user or artist row with its follow state. The constructor fixes id, avatar, name, fan
 * count and user type. The follow state, links, position and divider flag are set later through
 * setters.
 */
package com.alretra.yidao.model;

import com.alretra.yidao.constant.AttentionType;

/**
 * User or artist row with follow state. userType ("ARTIST", "PORTAL_USER") plus id keys the shared
 * follow map; the divider line shows unless switched off.
 */
public class FanModel {

    private long id;
    private String avatar;
    private String name;
    /**
     * The fan count is display text, set once in the constructor.
     */
    private String fanNum;
    private String userType;
    /**
     * The constructor does not set this, so it is null until setAttentionType is called; code that
     * reads it must handle null.
     */
    private AttentionType attentionType;
    private String h5Url;
    private String shareLink;
    /**
     * List position supplied by the caller; 0 by default, and never updated on its own.
     */
    private int position;
    private boolean showLine = true;

    /**
     * Sets only the identity fields. The follow state stays null, the links stay null, and the
     * position stays 0.
     */
    public FanModel(long id, String avatar, String name, String fanNum, String userType) {
        this.id = id;
        this.avatar = avatar;
        this.name = name;
        this.fanNum = fanNum;
        this.userType = userType;
    }

    public long getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getFanNum() {
        return fanNum;
    }

    public String getUserType() {
        return userType;
    }

    public AttentionType getAttentionType() {
        return attentionType;
    }

    public void setAttentionType(AttentionType attentionType) {
        this.attentionType = attentionType;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
