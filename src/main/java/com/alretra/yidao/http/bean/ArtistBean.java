/*
 * Data holder for one artist entry, extending ItemBean, with a getter and setter per field.
 * Follower figures are kept as two separate ints, fansCardinalityNumber and fansNumber.
 * artistDataResps is a single String, while artistAlbumResps is a list of ArtistAlbumRespsBean.
 */
package com.alretra.yidao.http.bean;

import java.util.List;

public class ArtistBean extends ItemBean {


    /**
     * An int here, while WorkInfoFragment passes artist ids as long.
     */
    private int artistId;
    private String avatarLink;
    private int fansCardinalityNumber;
    private int fansNumber;
    private String introduction;
    private int sort;
    /**
     * Stored as a String, unlike the album list below it.
     */
    private String artistDataResps;
    private List<ArtistAlbumRespsBean> artistAlbumResps;
    /**
     * Stays false until set.
     */
    private boolean follow;

    public int getArtistId() {
        return artistId;
    }

    public void setArtistId(int artistId) {
        this.artistId = artistId;
    }

    public String getAvatarLink() {
        return avatarLink;
    }

    public void setAvatarLink(String avatarLink) {
        this.avatarLink = avatarLink;
    }

    public int getFansCardinalityNumber() {
        return fansCardinalityNumber;
    }

    public void setFansCardinalityNumber(int fansCardinalityNumber) {
        this.fansCardinalityNumber = fansCardinalityNumber;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getArtistDataResps() {
        return artistDataResps;
    }

    public void setArtistDataResps(String artistDataResps) {
        this.artistDataResps = artistDataResps;
    }

    public List<ArtistAlbumRespsBean> getArtistAlbumResps() {
        return artistAlbumResps;
    }

    public void setArtistAlbumResps(List<ArtistAlbumRespsBean> artistAlbumResps) {
        this.artistAlbumResps = artistAlbumResps;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }




}
