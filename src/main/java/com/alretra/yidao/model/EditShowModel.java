/*
 * Holds a talent show while it is being published. The constructor sets all six fields at once.
 * The media type and file path have no setters, so they stay fixed, while the cover and the
 * entered texts can change afterwards. getHintTitle chooses the title prompt from the media type.
 */
package com.alretra.yidao.model;

import com.alretra.yidao.constant.MediaType;

/**
 * Talent show being published: media type, cover and file, and the texts the user enters.
 */
public class EditShowModel {

    /**
     * Fixed after construction because there is no setter; it decides which prompt getHintTitle
     * returns.
     */
    private MediaType type;
    private String cover;
    /**
     * The media file path is fixed after construction because there is no setter.
     */
    private String path;
    private String title;
    private String introduce;
    /**
     * The selected tab is stored as text and can be replaced through its setter.
     */
    private String selectTab;

    public EditShowModel(MediaType type, String cover, String path, String title, String introduce, String selectTab) {
        this.type = type;
        this.cover = cover;
        this.path = path;
        this.title = title;
        this.introduce = introduce;
        this.selectTab = selectTab;
    }

    public MediaType getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSelectTab() {
        return selectTab;
    }

    public void setSelectTab(String selectTab) {
        this.selectTab = selectTab;
    }

    /**
     * Prompt for the title, naming the kind of work.
     */
    public String getHintTitle() {
        // Only AUDIO gets the audio prompt. Every other type, and a null type, gets the video
        // prompt, because null == AUDIO is false.
        return type == MediaType.AUDIO ? "请写下你的音频标题" : "请写下你的视频标题";
    }
}
