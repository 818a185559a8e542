/*
 * Full-screen popup with a single ok control that closes it. The constructor calls init, which
 * inflates the layout and sets focus and outside-touch dismissal. It also gives the window an
 * empty BitmapDrawable background and matches it to the parent. showPopupWindow toggles the popup
 * centred over the given view.
 */
package com.alretra.yidao.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alretra.yidao.R;

/**
 * 注册展业服务--如何赠送免费展业服务的窗口
 */

public class RegisterGiveWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout contentLayout;
    private Context context;
    private String [] title;

    public RegisterGiveWindow(Context context) {
        this.context = context;
        init();
    }

    /**
     * The returned view is ignored by the constructor; only the side effects on this popup matter.
     */
    private View init() {
        View view = View.inflate(context, R.layout.pop_window_register_give_layout, null);
        setContentView(view);

        contentLayout = (LinearLayout) view.findViewById(R.id.pop_window_tomenu);

        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        view.findViewById(R.id.ok).setOnClickListener(this);

        return view;
    }

    /**
     * Acts as a toggle: it shows the popup centred with zero offset when hidden, and dismisses it
     * when already showing.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            showAtLocation(parent,Gravity.CENTER,0, 0);
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The ok view is the only view registered with this listener, so the default branch is
        // never taken by it.
        switch (v.getId()) {
            case R.id.ok:
                dismiss();
                break;
            default:
                break;
        }
    }

}
