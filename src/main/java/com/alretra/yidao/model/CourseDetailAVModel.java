/*
 * Describes one audio or video item of a course, with its display data, its playback link and its
 * owning course. It can cross component boundaries as a Parcelable. The Parcel constructor and
 * writeToParcel must list fields in the same order and with the same types. Booleans travel as one
 * byte each, and isNeedPay is not included.
 */
package com.alretra.yidao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseDetailAVModel implements Parcelable {
    /*图片文字专题的链接*/
    private String graphicH5Url;
    /*音视频封面*/
    private String cover;
    /*音视频名称*/
    private String name;
    /*音视频是否免费*/
    private boolean isFree;
    /*音视频时长*/
    private String time;
    /*音视频类型*/
    private String type;

    /*音视频id*/
    private long avId;
    /*音视频真实播放路径*/
    private String resourceLink;
    /*所属课程*/
    private long courseId;
    /*所属课程名称*/
    private String courseName;

    /*是否正在播放*/
    private boolean isPlaying;

    /**
     * Not written by writeToParcel or read by the Parcel constructor, so a copy rebuilt from a
     * Parcel always has false here.
     */
    private boolean isNeedPay;

    public CourseDetailAVModel() {
    }

    /**
     * Reads, in order: cover, name, isFree, time, type, avId, resourceLink, courseId, isPlaying,
     * courseName, graphicH5Url. The last field is read last even though it is declared first; any
     * new field must be added at the same position on both sides.
     */
    public CourseDetailAVModel(Parcel in) {
        cover = in.readString();
        name = in.readString();
        // Any nonzero byte counts as true, matching the 1/0 that writeToParcel writes.
        isFree = in.readByte() != 0;
        time = in.readString();
        type = in.readString();
        avId = in.readLong();
        resourceLink = in.readString();
        courseId = in.readLong();
        isPlaying = in.readByte() != 0;
        courseName = in.readString();
        graphicH5Url = in.readString();
    }

    public static final Creator<CourseDetailAVModel> CREATOR = new Creator<CourseDetailAVModel>() {
        @Override
        public CourseDetailAVModel createFromParcel(Parcel in) {
            return new CourseDetailAVModel(in);
        }

        @Override
        public CourseDetailAVModel[] newArray(int size) {
            return new CourseDetailAVModel[size];
        }
    };

    public boolean isNeedPay() {
        return isNeedPay;
    }

    public void setNeedPay(boolean needPay) {
        isNeedPay = needPay;
    }

    /**
     * Field order here must stay identical to the Parcel constructor. Booleans are written as byte
     * 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover);
        dest.writeString(name);
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeString(time);
        dest.writeString(type);
        dest.writeLong(avId);
        dest.writeString(resourceLink);
        dest.writeLong(courseId);
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeString(courseName);
        dest.writeString(graphicH5Url);
    }

    public String getGraphicH5Url() {
        return graphicH5Url;
    }

    public void setGraphicH5Url(String graphicH5Url) {
        this.graphicH5Url = graphicH5Url;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Unlike isNeedPay, this flag is parcelled, so a rebuilt copy keeps its playing state.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getAvId() {
        return avId;
    }

    public void setAvId(long avId) {
        this.avId = avId;
    }

    public String getResourceLink() {
        return resourceLink;
    }

    public void setResourceLink(String resourceLink) {
        this.resourceLink = resourceLink;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
