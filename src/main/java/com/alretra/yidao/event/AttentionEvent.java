/*
 * Carries one long id; the no-argument constructor leaves it at 0.
 */
package com.alretra.yidao.event;

public class AttentionEvent {
    //关注id
    private long id;

    public AttentionEvent() {
    }

    public AttentionEvent(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
