package com.alretra.yidao.model;

/**
 * Artist space header: name, avatar, shown fan count, summary, follow state and H5 page.
 */
public class ArtistProfileModel {

    private String artistName;
    private String artistAvatar;
    private String artistFans;
    private String artistSummary;
    private boolean follow;
    private String h5Url;

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setArtistAvatar(String artistAvatar) {
        this.artistAvatar = artistAvatar;
    }

    public void setArtistFans(String artistFans) {
        this.artistFans = artistFans;
    }

    public void setArtistSummary(String artistSummary) {
        this.artistSummary = artistSummary;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
