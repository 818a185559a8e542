/*
 * One resource inside an online course, tied to the course through onlineCourseId, with its name,
 * images, type, link, H5 url, duration and trial flag, all read-only.
 */
package com.alretra.yidao.http.bean;

/**
 * 课程里的一个资源(音频、视频、图文)
 */
public class CourseDetailBean extends BaseBean {
    /**
     * The resource's own id, distinct from onlineCourseId, which names the course it belongs to.
     */
    private long onlineCourseResourceId;
    private long onlineCourseId;
    private String name;
    private String cover;
    private String thumbnail;
    private String resourceType;//AUDIO/VIDEO/GRAPHIC
    private String link;
    private String graphicH5Url;
    private long resourceDuration;
    /**
     * Holds the text YES or NO rather than a boolean, so a test must compare strings.
     */
    private String freeTrailOrNot;//是否可试看 YES/NO

    public long getOnlineCourseResourceId() {
        return onlineCourseResourceId;
    }

    public long getOnlineCourseId() {
        return onlineCourseId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getLink() {
        return link;
    }

    public String getGraphicH5Url() {
        return graphicH5Url;
    }

    public long getResourceDuration() {
        return resourceDuration;
    }

    public String getFreeTrailOrNot() {
        return freeTrailOrNot;
    }
}
