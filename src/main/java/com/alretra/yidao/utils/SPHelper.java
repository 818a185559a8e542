/*
 * Static accessors over one private SharedPreferences file, looked up from BaseApplication.context
 * on every call, so that context must already be set before any of them runs.
 */
package com.alretra.yidao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alretra.yidao.base.BaseApplication;
import com.alretra.yidao.http.bean.UserBean;

/**
 * 应用保存的值（token、登录用户profile等），存在SharedPreferences里
 */
public class SPHelper {

    private static final String NAME = "yidao";

    private static SharedPreferences sp() {
        return BaseApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * value为null时删除该项
     */
    public static void putString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // getString that follows already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    /**
     * 以JSON保存的对象，没有时返回null
     */
    public static <T> T getObject(String key, Class<T> cls) {
        return GsonHelper.fromJSON(getString(key, ""), cls);
    }

    /**
     * 登录用户，未登录时为null
     */
    public static UserBean getLoginUser() {
        // Reads whatever JSON is stored under the "profile" key; the code that signs a user in has
        // to save the user under that same key.
        return getObject("profile", UserBean.class);
    }
}
