package com.fangxu.allangleexpandablebutton;

import android.content.Context;

/**
 * Stand-in for the expandable button library's ButtonData: one button's icon, padding and
 * background.
 */
public class ButtonData {

    int iconResId;
    int paddingPx;
    int backgroundColor = 0xFFFFFFFF;

    public static ButtonData buildIconButton(Context context, int iconResId, float iconPaddingDp) {
        ButtonData data = new ButtonData();
        data.iconResId = iconResId;
        data.paddingPx = (int) (iconPaddingDp * context.getResources().getDisplayMetrics().density);
        return data;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }
}
