/*
 * Pairs a FanEvent handler with a MediaEvent handler. Both fields are package-private, so classes
 * in this package can also read or change them directly, without the getters and setters.
 */
package com.alretra.yidao.adapter.clickevent;

public class ShowHomeEvent {
    FanEvent fanEvent;
    MediaEvent mediaEvent;

    public ShowHomeEvent(FanEvent fanEvent, MediaEvent mediaEvent) {
        this.fanEvent = fanEvent;
        this.mediaEvent = mediaEvent;
    }

    public FanEvent getFanEvent() {
        return fanEvent;
    }

    public void setFanEvent(FanEvent fanEvent) {
        this.fanEvent = fanEvent;
    }

    public MediaEvent getMediaEvent() {
        return mediaEvent;
    }

    public void setMediaEvent(MediaEvent mediaEvent) {
        this.mediaEvent = mediaEvent;
    }
}
