/*
 * Reworks the tab views of a TabLayout so each gets an equal width, with fixed side margins
 * converted from dp to pixels.
 */
package com.alretra.yidao.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * TabLayout下划线宽度：让每个tab左右各留出间距，指示器随之变短
 */
public class IndicatorUtil {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // TabLayout的第一个子view是放各个tab的LinearLayout
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        int left = DensityUtil.dp2px(tabs.getContext(), leftDip);
        int right = DensityUtil.dp2px(tabs.getContext(), rightDip);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            // Padding is cleared so only the margins set below space the tab.
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 shares the strip equally among the tabs. Each call builds
            // fresh params, so a second call replaces the margins instead of adding to them. Only
            // tabs that have already been added are changed.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
