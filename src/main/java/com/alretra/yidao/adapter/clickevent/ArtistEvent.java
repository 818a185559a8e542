/*
 * Groups one FanEvent handler and one ImageEvent handler into a single object, so both can be
 * passed on as one value. The setters can swap either handler after construction, and nothing here
 * checks for null.
 */
package com.alretra.yidao.adapter.clickevent;

public class ArtistEvent {
    private FanEvent fanEvent;
    private ImageEvent imageEvent;

    public ArtistEvent(FanEvent fanEvent, ImageEvent imageEvent) {
        this.fanEvent = fanEvent;
        this.imageEvent = imageEvent;
    }

    public FanEvent getFanEvent() {
        return fanEvent;
    }

    public void setFanEvent(FanEvent fanEvent) {
        this.fanEvent = fanEvent;
    }

    public ImageEvent getImageEvent() {
        return imageEvent;
    }

    public void setImageEvent(ImageEvent imageEvent) {
        this.imageEvent = imageEvent;
    }
}
