/*
 * Body for publishing a performance. Every field is set once by the constructor, and there are no
 * getters or setters. A body can therefore only be changed by building a new one, and its values
 * are only read by reflection.
 */
package com.alretra.yidao.http.request;

import com.alretra.yidao.http.bean.Lable;

import java.util.List;

/**
 * 发布艺人点亮
 */
public class AddTalentShowBody {
    private String name;
    private String introduction;
    private String cover;
    private String type;//AUDIO/VIDEO
    private String resourceLink;
    private long portalUserId;
    private String portalUserName;
    private String portalUserTelephone;
    /**
     * Not checked here; a 0 passes through unchanged.
     */
    private long resourceDuration;
    private List<Lable> labelList;
    /**
     * A String where the other ids are long, so null can stand for "no activity".
     */
    private String offlineActivityId;//关联的活动, 可为空

    public AddTalentShowBody(String name, String introduction, String cover, String type, String resourceLink, long portalUserId, String portalUserName, String portalUserTelephone, long resourceDuration, List<Lable> labelList, String offlineActivityId) {
        this.name = name;
        this.introduction = introduction;
        this.cover = cover;
        this.type = type;
        this.resourceLink = resourceLink;
        this.portalUserId = portalUserId;
        this.portalUserName = portalUserName;
        this.portalUserTelephone = portalUserTelephone;
        this.resourceDuration = resourceDuration;
        this.labelList = labelList;
        this.offlineActivityId = offlineActivityId;
    }
}
