/*
 * Payload-free marker: subscribers react to its type alone, nothing else.
 */
package com.alretra.yidao.event;

/**
 * EventBus 刷新页面
 */

public class RefreshPageEvent {

    public RefreshPageEvent() {
    }
}
