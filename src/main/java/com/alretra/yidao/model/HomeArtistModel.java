/*
 * Holds one home page artist avatar. All three fields are set once in the constructor and only
 * read afterwards, because there are no setters.
 */
package com.alretra.yidao.model;

/**
 * Home page artist avatar.
 */
public class HomeArtistModel {

    private String artistName;
    private long id;
    private String cover;

    public HomeArtistModel(String artistName, long id, String cover) {
        this.artistName = artistName;
        this.id = id;
        this.cover = cover;
    }

    public String getArtistName() {
        return artistName;
    }

    public long getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }
}
