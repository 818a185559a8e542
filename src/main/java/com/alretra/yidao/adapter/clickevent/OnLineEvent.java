/*
 * Pairs a PayEvent handler with a MediaEvent handler, so both can be passed on as one value.
 * Either one can be replaced through its setter, and nothing here checks for null.
 */
package com.alretra.yidao.adapter.clickevent;

public class OnLineEvent {
    private PayEvent payEvent;
    private MediaEvent mediaEvent;

    public OnLineEvent(PayEvent payEvent, MediaEvent mediaEvent) {
        this.payEvent = payEvent;
        this.mediaEvent = mediaEvent;
    }

    public PayEvent getPayEvent() {
        return payEvent;
    }

    public void setPayEvent(PayEvent payEvent) {
        this.payEvent = payEvent;
    }

    public MediaEvent getMediaEvent() {
        return mediaEvent;
    }

    public void setMediaEvent(MediaEvent mediaEvent) {
        this.mediaEvent = mediaEvent;
    }
}
