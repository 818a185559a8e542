/*
 * Keeps one static Toast built on the application context, so a later message replaces the text of
 * the toast already shown instead of stacking a new one.
 */
package com.alretra.yidao.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.alretra.yidao.base.BaseApplication;

/**
 * 短Toast，连续调用时复用同一个Toast只换文字
 */
public class ToastUtil {

    private static Toast sToast;

    public static void showToast(String msg) {
        showToast(BaseApplication.context, msg);
    }

    public static void showToast(Context context, @StringRes int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String msg) {
        // A null context or message is ignored without any output.
        if (context == null || msg == null) {
            return;
        }
        if (sToast == null) {
            // The application context, not the caller's, is used because it lives as long as the
            // static field that holds it.
            sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(msg);
        }
        sToast.show();
    }
}
