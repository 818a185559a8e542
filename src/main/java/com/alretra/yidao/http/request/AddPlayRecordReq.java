/*
 * Carries one play-record request: the id of the played item, a play type and an extras string,
 * all set by the constructor. The id and type can be changed later through setters.
 */
package com.alretra.yidao.http.request;

public class AddPlayRecordReq {
    private long extId;
    private String playType;
    private String extras;

    public AddPlayRecordReq(long extId, String playType, String extras) {
        this.extId = extId;
        this.playType = playType;
        this.extras = extras;
    }

    public long getExtId() {
        return extId;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }
}
