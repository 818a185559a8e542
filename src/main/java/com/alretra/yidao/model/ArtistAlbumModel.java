/*
 * Holds one album entry, an id plus an image URL, and can be passed between components as a
 * Parcelable.
 */
package com.alretra.yidao.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ArtistAlbumModel implements Parcelable {
    /*相册id*/
    private long albumId;
    /*相册小图*/
    private String albumUrl;

    public ArtistAlbumModel(){}

    /**
     * Reads albumUrl before albumId, the same order writeToParcel writes them. Changing the order
     * on one side only would misread both fields.
     */
    public ArtistAlbumModel(Parcel in) {
        albumUrl = in.readString();
        albumId = in.readLong();
    }

    public static final Creator<ArtistAlbumModel> CREATOR = new Creator<ArtistAlbumModel>() {
        @Override
        public ArtistAlbumModel createFromParcel(Parcel in) {
            return new ArtistAlbumModel(in);
        }

        @Override
        public ArtistAlbumModel[] newArray(int size) {
            return new ArtistAlbumModel[size];
        }
    };

    public String getAlbumUrl() {
        return albumUrl;
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes albumUrl and then albumId; the Parcel constructor depends on this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(albumUrl);
        parcel.writeLong(albumId);
    }
}
