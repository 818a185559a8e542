/*
 * Full-screen popup that shows the content of its rule layout and closes from the ok view. The
 * constructor runs init, which inflates the layout and enables focus and outside-touch dismissal.
 * It also sets an empty BitmapDrawable background and makes the window match its parent.
 * showPopupWindow toggles the popup centred over the given view.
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

public class IntegrationRuleWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout contentLayout;
    private Context context;
    private String [] title;

    public IntegrationRuleWindow(Context context) {
        this.context = context;
        init();
    }

    /**
     * The returned view is not used by the constructor; all setup happens as side effects.
     */
    private View init() {
        View view = View.inflate(context, R.layout.pop_window_integration_rule_layout, null);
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
     * Acts as a toggle: it shows the popup centred with no offset when hidden, and dismisses it
     * when showing.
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
        // Only the ok view registers this listener, so every other id falls to the empty default.
        switch (v.getId()) {
            case R.id.ok:
                dismiss();
                break;
            default:
                break;
        }
    }

}
