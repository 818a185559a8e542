/*
 * One photo of an artist's album: its id and the photo's link, read-only.
 */
package com.alretra.yidao.http.bean;

/**
 * 艺人相册的一张照片
 */
public class AlbumBean {
    private long artistAlbumId;
    private String photoLink;

    public long getArtistAlbumId() {
        return artistAlbumId;
    }

    public String getPhotoLink() {
        return photoLink;
    }
}
