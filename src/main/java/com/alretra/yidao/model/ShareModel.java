/*
 * Carries the four strings a share needs. writeToParcel writes title, description, image and link
 * in that order, and the Parcel constructor reads them back in the same order, so a new field must
 * be added at the same position in both. CREATOR lets the platform rebuild a ShareModel, or an
 * array of them, from a Parcel.
 */
package com.alretra.yidao.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title, description, image and link that a share sends; passed to the web pages as a Parcelable.
 */
public class ShareModel implements Parcelable {

    private String title;
    private String description;
    private String image;
    private String shareLink;

    public ShareModel() {
    }

    protected ShareModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        image = in.readString();
        shareLink = in.readString();
    }

    /**
     * newArray only allocates an array of nulls; createFromParcel builds each element through the
     * protected Parcel constructor.
     */
    public static final Creator<ShareModel> CREATOR = new Creator<ShareModel>() {
        @Override
        public ShareModel createFromParcel(Parcel in) {
            return new ShareModel(in);
        }

        @Override
        public ShareModel[] newArray(int size) {
            return new ShareModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(image);
        parcel.writeString(shareLink);
    }
}
