/*
 * Holds one message category row, built in one step by its constructor and read-only afterwards.
 * getDrawable turns the stored resource id into an icon on every call, using the application
 * context.
 */
package com.alretra.yidao.model;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.constant.MsgType;

/**
 * Message category row: icon, name, a red dot when unread, and the type it opens.
 */
public class MsgModel {

    /**
     * Only the resource id is kept, so the row holds no Drawable until getDrawable is called.
     */
    private int drawableId;
    private String name;
    /**
     * The unread flag, fixed at construction.
     */
    private boolean red;
    private MsgType msgType;

    public MsgModel(int drawableId, String name, boolean red, MsgType msgType) {
        this.drawableId = drawableId;
        this.name = name;
        this.red = red;
        this.msgType = msgType;
    }

    /**
     * Needs BaseApplication.context set.
     */
    public Drawable getDrawable() {
        // Looks the resource up again on each call instead of caching it, so every call can return
        // a new Drawable.
        return ContextCompat.getDrawable(BaseApplication.context, drawableId);
    }

    public String getName() {
        return name;
    }

    public boolean isRed() {
        return red;
    }

    public MsgType getMsgType() {
        return msgType;
    }
}
