/*
 * Holds one notification: its text, who sent it and when, the related item given as releationType
 * plus releationId, a link and a product thumbnail. Fields have only getters.
 */
package com.alretra.yidao.http.bean;

/**
 * 通知消息
 */
public class NotifyMessageResonseBenan {
    private String description;
    private String releationType;
    /**
     * Reads 0 when absent, so check releationType before using the id.
     */
    private long releationId;
    private String link;
    private String senderName;
    private String senderPhoto;
    /**
     * A long timestamp that reads 0 when absent.
     */
    private long senderTime;
    private String productThumbnail;

    public String getDescription() {
        return description;
    }

    public String getReleationType() {
        return releationType;
    }

    public long getReleationId() {
        return releationId;
    }

    public String getLink() {
        return link;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhoto() {
        return senderPhoto;
    }

    public long getSenderTime() {
        return senderTime;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }
}
