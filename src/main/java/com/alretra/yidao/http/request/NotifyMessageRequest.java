/*
 * Holds the two filters of a notification message request, message type and read status. There is
 * no no-argument constructor, so both values must be supplied at creation and are stored
 * unchecked.
 */
package com.alretra.yidao.http.request;

/**
 * 通知消息请求
 */

public class NotifyMessageRequest {
    private String msgType;//通知类型
    private String readStatsu;//读取状态

    public NotifyMessageRequest(String msgType, String readStatsu) {
        this.msgType = msgType;
        this.readStatsu = readStatsu;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getReadStatsu() {
        return readStatsu;
    }

    public void setReadStatsu(String readStatsu) {
        this.readStatsu = readStatsu;
    }
}
