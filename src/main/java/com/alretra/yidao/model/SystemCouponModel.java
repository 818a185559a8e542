/*
 * Holds one system or coupon message: its text, its MsgType, an optional H5 link, and a related id
 * and type. It also holds an icon Drawable that the constructor loads from the message type. The
 * icon is chosen once, at construction, from the application context held in BaseApplication.
 */
package com.alretra.yidao.model;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.constant.MsgType;

public class SystemCouponModel {

    private String info;
    private MsgType type;
    private Drawable drawable;
    //h5链接
    private String h5Url;
    //相关id
    private long releationId;
    //相关类型
    private String releationType;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getReleationType() {
        return releationType;
    }

    public void setReleationType(String releationType) {
        this.releationType = releationType;
    }

    public long getReleationId() {
        return releationId;
    }

    public void setReleationId(long releationId) {
        this.releationId = releationId;
    }

    /**
     * SYSTEM_NOTIFY gets the msg_system icon. Every other type, and a null type, gets msg_coupon.
     * BaseApplication.context must be set before any instance is built.
     */
    public SystemCouponModel(String info, MsgType type) {
        this.info = info;
        this.type = type;
        int resId;
        if (type == MsgType.SYSTEM_NOTIFY) {
            resId = R.mipmap.msg_system;
        } else {
            resId = R.mipmap.msg_coupon;
        }
        drawable = ContextCompat.getDrawable(BaseApplication.context, resId);
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public MsgType getType() {
        return type;
    }

    /**
     * Changing the type does not reload the icon, so the drawable still matches the type given to
     * the constructor unless setDrawable is also called.
     */
    public void setType(MsgType type) {
        this.type = type;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
