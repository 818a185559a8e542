/*
 * Holds whether marking a notification read reported an update.
 */
package com.alretra.yidao.http.response;

/**
 * 标记通知已读的结果
 */
public class NotifyMessageReadResponse {
    private boolean updated;

    public boolean isUpdated() {
        return updated;
    }
}
