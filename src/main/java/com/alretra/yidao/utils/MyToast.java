/*
 * Shows a centred short toast built from the layout_toast_hint layout, holding the message text
 * and a CustomStatusView. After the toast is shown, a task posted on the status view runs 200 ms
 * later and calls loadSuccess or loadFailure according to isSuccess, so the status icon is driven
 * only after the toast has appeared.
 */
package com.alretra.yidao.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.alretra.yidao.R;
import com.alretra.yidao.widget.CustomStatusView;

/**
 * 自定义Toast
 */

public class MyToast {
    public static void show(Context context, final boolean isSuccess, String message) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_toast_hint, null);
        final TextView tvMessage = (TextView) contentView.findViewById(R.id.tvToastMessage);
        final CustomStatusView statusView = (CustomStatusView) contentView.findViewById(R.id.statusView);

        // A null message is shown as empty text.
        tvMessage.setText(message == null ? "" : message);
        Toast toast = new Toast(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getHeight();
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(contentView);
        toast.show();

        // isSuccess and statusView are final so this delayed Runnable can capture them.
        statusView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    statusView.loadSuccess();
                } else {
                    statusView.loadFailure();
                }
            }
        }, 200);
    }
}
