/*
 * Bottom sheet dialog built in code: three full-width text rows in a white vertical layout, with
 * the dialog itself as the click listener of each row. A tap always dismisses the sheet first and
 * then tells the ActionListener which of the first two rows was hit; the cancel row only
 * dismisses.
 */
package com.alretra.yidao.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.utils.DensityUtil;

/**
 * 底部弹出的选项：生成海报（camera）、保存二维码（gallery）、取消
 */
public class ActionSheetDialog extends Dialog implements View.OnClickListener {

    private ActionListener actionListener;
    private final TextView tvCamera;
    private final TextView tvGallery;

    public ActionSheetDialog(Context context) {
        super(context);
        // This has to come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        tvCamera = addItem(layout, "生成海报");
        tvGallery = addItem(layout, "保存二维码");
        TextView tvCancel = addItem(layout, "取消");
        tvCancel.setTextColor(Color.GRAY);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A transparent window background removes the default dialog frame, and MATCH_PARENT
            // width with bottom gravity stretches the rows along the bottom edge of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView addItem(LinearLayout layout, String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        // Rows are at least 50dp high and grow when their text wraps.
        tv.setMinHeight(DensityUtil.dp2px(getContext(), 50));
        tv.setOnClickListener(this);
        layout.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (actionListener == null) {
            return;
        }
        // Rows are matched by identity against the stored TextViews; the cancel row matches
        // neither and falls through.
        if (v == tvCamera) {
            actionListener.camera();
        } else if (v == tvGallery) {
            actionListener.gallery();
        }
    }

    public interface ActionListener {
        void camera();

        void gallery();
    }
}
