/*
 * Holds the header of an artist space as plain fields, set and read one by one with no logic
 * between them.
 */
package com.alretra.yidao.model;

/**
 * Artist space header: name, avatar, shown fan count, summary, follow state and H5 page.
 */
public class ArtistProfileModel {

    private String artistName;
    private String artistAvatar;
    /**
     * The fan count is a String, so it is shown exactly as set and is never counted or formatted
     * here.
     */
    private String artistFans;
    private String artistSummary;
    /**
     * Plain boolean, so a header that is never set reads as not followed.
     */
    private boolean follow;
    /**
     * The address of the artist's H5 page, stored as given.
     */
    private String h5Url;

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistAvatar() {
        return artistAvatar;
    }

    public void setArtistAvatar(String artistAvatar) {
        this.artistAvatar = artistAvatar;
    }

    public String getArtistFans() {
        return artistFans;
    }

    public void setArtistFans(String artistFans) {
        this.artistFans = artistFans;
    }

    public String getArtistSummary() {
        return artistSummary;
    }

    public void setArtistSummary(String artistSummary) {
        this.artistSummary = artistSummary;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
