/*
 * Converts dp and sp to pixels with rounding and reads the screen size, using either a passed
 * Context or the application context.
 */
package com.alretra.yidao.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.alretra.yidao.base.BaseApplication;

/**
 * dp、sp与px换算，屏幕宽高
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
        // plus 0.5 gives 5px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(BaseApplication.context, dp);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity also includes the user's font size setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return BaseApplication.context.getResources().getDisplayMetrics();
    }
}
