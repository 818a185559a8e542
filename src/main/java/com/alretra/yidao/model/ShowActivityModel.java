/*
 * Holds an activity's id, cover image and name and passes them as a Parcelable. The Parcel
 * constructor and writeToParcel use one shared field order: thumb, name, activityId.
 */
package com.alretra.yidao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowActivityModel implements Parcelable {

    /*活动id*/
    private long activityId;
    /*活动封面*/
    private String thumb;
    /*活动名称*/
    private String name;

    public ShowActivityModel() {
    }

    /**
     * Protected, so outside the class hierarchy and package, instances from a Parcel come only
     * through CREATOR. It reads thumb, name, then activityId, which must match writeToParcel.
     */
    protected ShowActivityModel(Parcel in) {
        thumb = in.readString();
        name = in.readString();
        activityId = in.readLong();
    }

    public static final Creator<ShowActivityModel> CREATOR = new Creator<ShowActivityModel>() {
        @Override
        public ShowActivityModel createFromParcel(Parcel in) {
            return new ShowActivityModel(in);
        }

        @Override
        public ShowActivityModel[] newArray(int size) {
            return new ShowActivityModel[size];
        }
    };

    /**
     * Writes the two strings before the id; swapping them here without changing the constructor
     * would corrupt every field read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumb);
        dest.writeString(name);
        dest.writeLong(activityId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }
}
