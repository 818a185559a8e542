/*
 * Full-screen popup that shows a notice before buying a card and closes from its close text. The
 * constructor inflates the layout, makes the window focusable and dismissible by outside touch,
 * and sizes it to match its parent. It then wires the close view to onClick, while showPopupWindow
 * toggles the popup centred over a given parent.
 */
package com.alretra.yidao.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretra.yidao.R;

/**
 * 购买名片前的须知
 */
public class BayCardNeedKnowPop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private TextView close;
    private PopHoldeListener holdeListener;

    public BayCardNeedKnowPop(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.pop_bay_card_need_known, null);
        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        initView(view);
    }

    private void initView(View view) {
        close = (TextView) view.findViewById(R.id.pop_close);
        close.setOnClickListener(this);
    }

    /**
     * Acts as a toggle: a call while hidden shows the popup centred with no offset, and a call
     * while showing dismisses it, so two calls in a row leave it hidden.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only pop_close is registered with this listener, so the default branch does nothing.
        switch (v.getId()) {
            case R.id.pop_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface PopHoldeListener {
        void close();
    }

}
