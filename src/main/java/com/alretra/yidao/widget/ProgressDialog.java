/*
 * Untitled dialog that shows a spinner with a fixed loading text to its right, in a horizontal row
 * padded by 16dp.
 */
package com.alretra.yidao.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alretra.yidao.utils.DensityUtil;

/**
 * 加载中对话框：转圈加一行文字
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        // Requested before setContentView, because window features cannot be changed once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DensityUtil.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView tvMessage = new TextView(context);
        // Only the left padding separates the text from the spinner; the row centers both
        // vertically.
        tvMessage.setPadding(padding, 0, 0, 0);
        tvMessage.setText("加载中...");
        layout.addView(tvMessage);
        setContentView(layout);
    }
}
