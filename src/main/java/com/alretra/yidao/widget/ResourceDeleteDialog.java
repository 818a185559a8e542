/*
 * Modal notice that a resource is gone, with one confirm button. The button closes the dialog and
 * then finishes the current activity through ActivityManagerUtil. Both constructors build the same
 * view at three quarters of the screen width and turn off outside-touch cancel, so a tap outside
 * does nothing.
 */
package com.alretra.yidao.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.ActivityManagerUtil;
import com.alretra.yidao.utils.DensityUtil;

/**
 * 资源删除
 */

public class ResourceDeleteDialog extends Dialog {
    private TextView mTvMessage;


    public ResourceDeleteDialog(@NonNull Context context) {
        super(context, R.style.customDialogStyle);
        initView(context);
    }

    public ResourceDeleteDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_resource_delete_dialog, null);

        mTvMessage = (TextView) view.findViewById(R.id.tvMessage);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        setCanceledOnTouchOutside(false);

        // Integer arithmetic: a 1080 px screen gives 1080 * 3 / 4 = 810 px wide, with the height
        // wrapping the message.
        addContentView(view, new ViewGroup.LayoutParams(DensityUtil.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams
                .WRAP_CONTENT));

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Runs after dismiss, so the dialog is closed before the activity that
                // ActivityManagerUtil tracks as current is finished.
                ActivityManagerUtil.getActivityManager().finishCurrentActivity();
            }
        });
    }

    public void setMessage(String message) {
        // A null message falls back to the built-in notice text, while an empty string is shown as
        // is.
        mTvMessage.setText(message == null ? "该资源已经删除!" : message);
    }
}
