/*
 * Describes one signed-up user for the photo grid and can pass between Android components as a
 * Parcelable. writeToParcel writes the user id and then four strings, and the Parcel constructor
 * reads them back in exactly that order. CREATOR is how the platform rebuilds instances from a
 * Parcel. The no-argument constructor leaves the id at 0 and the strings null until setters fill
 * them.
 */
package com.alretra.yidao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Signed-up user shown in the photo grid.
 */
public class PhotoModel implements Parcelable {

    private long userId;
    private String userName;
    private String imageUrl;
    private String h5Url;
    private String shareLink;

    public PhotoModel() {
    }

    /**
     * Must read the same types in the same order that writeToParcel writes them; adding a field on
     * only one side shifts every later value.
     */
    protected PhotoModel(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
        imageUrl = in.readString();
        h5Url = in.readString();
        shareLink = in.readString();
    }

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(userId);
        parcel.writeString(userName);
        parcel.writeString(imageUrl);
        parcel.writeString(h5Url);
        parcel.writeString(shareLink);
    }
}
