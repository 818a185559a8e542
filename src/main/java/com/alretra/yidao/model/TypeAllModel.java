/*
 * A flat set of fields, each with a getter and setter and no validation or derived values. The
 * nine-argument constructor fills the common display fields. Counts, flags, links, the play id,
 * the target type and the labels keep their defaults until their setters run. Praise and comment
 * counts and the price are text, while times and the ids are numeric.
 */
package com.alretra.yidao.model;

import com.alretra.yidao.constant.AVPlayEnterType;
import com.alretra.yidao.constant.MediaType;

import java.util.ArrayList;

/**
 * Row of the course, work, show and activity lists. times is the play count, -1 for none;
 * toType tells which detail page opens.
 */
public class TypeAllModel {

    /**
     * Row id; playId is a separate field, so the two need not hold the same value.
     */
    private long id;
    private String avatar;
    private String title;
    private int times;
    private String price;
    private String img;
    private String time;
    /**
     * Media kind as the MediaType enum; null when the no-argument constructor was used and setType
     * was never called.
     */
    private MediaType type;
    private String place;
    private String introduction;
    /**
     * Counts are kept as text, so they are displayed as given; changing one means the caller has
     * to parse and re-format it.
     */
    private String praiseNum;
    private String commentNum;
    /**
     * These four flags default to false and are never derived from other fields; each must be set
     * explicitly.
     */
    private boolean praised;
    private boolean collection;
    private boolean delect;
    private boolean label;
    private String h5Url;
    private String shareLink;
    /**
     * Separate from id, and 0 until setPlayId runs, since the constructor does not take it.
     */
    private long playId;
    private AVPlayEnterType toType;
    /**
     * Null until setLabelModels is called, because the field has no initializer; readers must
     * handle a null list.
     */
    private ArrayList<LabelModel> labelModels;

    public TypeAllModel() {
    }

    /**
     * Sets only these nine fields. praised, collection, delect and label stay false, playId stays
     * 0, and introduction, the counts, the links, toType and labelModels stay null.
     */
    public TypeAllModel(long id, String avatar, String title, int times, String price, String img, String time,
                        MediaType type, String place) {
        this.id = id;
        this.avatar = avatar;
        this.title = title;
        this.times = times;
        this.price = price;
        this.img = img;
        this.time = time;
        this.type = type;
        this.place = place;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public MediaType getType() {
        return type;
    }

    public void setType(MediaType type) {
        this.type = type;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isDelect() {
        return delect;
    }

    public void setDelect(boolean delect) {
        this.delect = delect;
    }

    public boolean isLabel() {
        return label;
    }

    public void setLabel(boolean label) {
        this.label = label;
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

    public long getPlayId() {
        return playId;
    }

    public void setPlayId(long playId) {
        this.playId = playId;
    }

    public AVPlayEnterType getToType() {
        return toType;
    }

    public void setToType(AVPlayEnterType toType) {
        this.toType = toType;
    }

    public ArrayList<LabelModel> getLabelModels() {
        // Returns the stored list itself, so changes made through it are seen by this model.
        return labelModels;
    }

    public void setLabelModels(ArrayList<LabelModel> labelModels) {
        this.labelModels = labelModels;
    }
}
