/*
 * Thin wrappers over android.util.Log that print only while the static DEBUG flag is true; the
 * one-argument e logs under the shared TAG.
 */
package com.alretra.yidao.utils;

import android.util.Log;

/**
 * 日志，发布时把DEBUG改为false关闭输出
 */
public class LogUtil {

    public static boolean DEBUG = true;
    private static final String TAG = "yidao";

    public static void i(String tag, String msg) {
        if (DEBUG) {
            // String.valueOf turns a null msg into the text "null" before it reaches Log.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }
}
