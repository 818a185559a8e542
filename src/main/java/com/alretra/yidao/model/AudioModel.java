package com.alretra.yidao.model;

/**
 * Audio detail view data; the avatar is also drawn blurred as background.
 */
public class AudioModel {

    /**
     * One value drives both the avatar and the blurred background, so the two always match.
     */
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
