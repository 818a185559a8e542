/*
 * Small drop-down menu with share and distribution entries, anchored under a given view. The
 * constructor stores the MenuListener and inflates the menu. showPopupWindow toggles the popup,
 * placing it 2 dp right of and below the anchor. A tap on either entry passes the clicked view to
 * the matching MenuListener method, then dismisses the popup.
 */
package com.alretra.yidao.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.MatrixingUtil;

public class MenuPopWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout contentLayout;
    private Context context;
    private MenuListener menuListener;
    private String [] title;

    /**
     * menuListener is called in onClick with no null check, so a listener must be supplied here.
     */
    public MenuPopWindow(Context context, MenuListener menuListener) {
        this.context = context;
        this.menuListener = menuListener;
        init();
    }

    private View init() {
        View view = View.inflate(context, R.layout.pop_window_topmenu_layout, null);
        setContentView(view);

        contentLayout = (LinearLayout) view.findViewById(R.id.pop_window_tomenu);

        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        view.findViewById(R.id.distribution).setOnClickListener(this);
        view.findViewById(R.id.share).setOnClickListener(this);
        return view;
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // MatrixingUtil.dp2px turns 2 dp into pixels for both the x and y offsets from the
            // anchor's bottom-left corner.
            showAsDropDown(parent, MatrixingUtil.dp2px(context, 2), MatrixingUtil.dp2px(context, 2));
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                menuListener.share(v);
                break;
            case R.id.distribution:
                menuListener.distribution(v);
                break;
            default:
                break;
        }
        // Runs after the switch for every click routed here, so the menu closes once the callback
        // returns.
        dismiss();
    }

    public interface MenuListener {
        void share(View v);
        void distribution(View v);
    }
}
