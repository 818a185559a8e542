/*
 * Stacks the other buttons in a plain column above the main one and shows them without animation,
 * unlike the library, which spreads them around the main button at its set angles and animates the
 * expansion.
 */
package com.fangxu.allangleexpandablebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Stand-in for the expandable button library's AllAngleExpandableButton: the main button (data
 * 0) toggles a column of the other buttons above it; tapping one of those reports its index and
 * folds the column.
 */
public class AllAngleExpandableButton extends LinearLayout {

    private ButtonEventListener listener;
    private boolean expanded;

    public AllAngleExpandableButton(Context context) {
        this(context, null);
    }

    public AllAngleExpandableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public void setButtonDatas(List<ButtonData> buttonDatas) {
        removeAllViews();
        expanded = false;
        for (int i = 1; i <= buttonDatas.size(); i++) {
            // the main button goes last, at the bottom
            final int index = i % buttonDatas.size();
            ButtonData data = buttonDatas.get(index);
            ImageView button = new ImageView(getContext());
            button.setImageResource(data.iconResId);
            button.setBackgroundColor(data.backgroundColor);
            button.setPadding(data.paddingPx, data.paddingPx, data.paddingPx, data.paddingPx);
            button.setVisibility(index == 0 ? VISIBLE : GONE);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == 0) {
                        setExpanded(!expanded);
                    } else {
                        setExpanded(false);
                        if (listener != null) {
                            listener.onButtonClicked(index);
                        }
                    }
                }
            });
            addView(button);
        }
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        this.listener = listener;
    }

    private void setExpanded(boolean expand) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(expand ? VISIBLE : GONE);
        }
        if (listener != null) {
            if (expand) {
                listener.onExpand();
            } else {
                listener.onCollapse();
            }
        }
    }
}
