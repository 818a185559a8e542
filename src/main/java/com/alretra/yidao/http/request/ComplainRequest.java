/*
 * Report and feedback body that can travel inside an Intent as a Parcelable. writeToParcel and the
 * Parcel constructor handle the six fields in the same order, and CREATOR uses that constructor to
 * rebuild the object. FeedbackRequest extends it for suggestions.
 */
package com.alretra.yidao.http.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 举报(反馈)。举报页面从 Intent 取出后再填 description, 所以是 Parcelable
 */
public class ComplainRequest implements Parcelable {
    private long targetId;//被举报的资源
    private String targetType;
    private String title;
    private String beComplainedName;//被举报人
    private String feedbackType;//report/suggest
    private String description;

    /**
     * Empty constructor for filling the fields through the setters.
     */
    public ComplainRequest() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field needs the same
     * position in both, or every later value shifts into the wrong field.
     */
    protected ComplainRequest(Parcel in) {
        targetId = in.readLong();
        targetType = in.readString();
        title = in.readString();
        beComplainedName = in.readString();
        feedbackType = in.readString();
        description = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to unparcel this type, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<ComplainRequest> CREATOR = new Creator<ComplainRequest>() {
        @Override
        public ComplainRequest createFromParcel(Parcel in) {
            return new ComplainRequest(in);
        }

        @Override
        public ComplainRequest[] newArray(int size) {
            return new ComplainRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: long targetId, then five strings; it must match the Parcel constructor.
        dest.writeLong(targetId);
        dest.writeString(targetType);
        dest.writeString(title);
        dest.writeString(beComplainedName);
        dest.writeString(feedbackType);
        dest.writeString(description);
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBeComplainedName(String beComplainedName) {
        this.beComplainedName = beComplainedName;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    /**
     * Can be set after the object is taken from the Intent, before it is sent.
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
