/*
 * Converts dp to pixels by delegating to DensityUtil.dp2px.
 */
package com.alretra.yidao.utils;

import android.content.Context;

/**
 * 单位换算
 */
public class MatrixingUtil {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
