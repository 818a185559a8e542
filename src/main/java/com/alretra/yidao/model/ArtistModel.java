/*
 * Pairs a FanModel with a list of image strings. It also carries an optional ArtistEvent click
 * handler that the constructor does not set.
 */
package com.alretra.yidao.model;

import com.alretra.yidao.adapter.clickevent.ArtistEvent;

import java.util.List;

public class ArtistModel{

    private FanModel fanModel;

    private List<String> imgs;

    /**
     * Stays null until setEvent is called.
     */
    private ArtistEvent event;

    public ArtistModel(FanModel fanModel, List<String> imgs) {
        this.fanModel = fanModel;
        this.imgs = imgs;
    }

    public FanModel getFanModel() {
        return fanModel;
    }

    public void setFanModel(FanModel fanModel) {
        this.fanModel = fanModel;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public ArtistEvent getEvent() {
        return event;
    }

    public void setEvent(ArtistEvent event) {
        this.event = event;
    }
}
