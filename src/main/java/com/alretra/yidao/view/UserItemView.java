/*
 * Builds a settings-style row with a name label and a divider line. init reads the name, an
 * optional icon, the divider's left margin and the divider's visibility from XML, and applies them
 * once. There are no setters, so these values stay fixed after construction. The label shows the
 * icon at its start and a right arrow at its end.
 */
package com.alretra.yidao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

public class UserItemView extends FrameLayout {

    private String name;
    private Drawable icon;

    private boolean showLine = true;
    private int lineMarginLeft;


    public UserItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_user_item_action, this);

        TextView tvName = findViewById(R.id.name);
        View line = findViewById(R.id.line);

        // The indices follow the generated styleable array: 0 is the icon, 1 the name, 2 the
        // divider margin and 3 the divider visibility.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.UserItemView, defStyle, 0);

        name = a.getString(1);

        if (a.hasValue(0)) {
            icon = a.getDrawable(0);
            // The callback lets the drawable ask this view to redraw it, for example when it
            // animates.
            icon.setCallback(this);
        }

        if (a.hasValue(2)) {
            // Converts the dimension to whole pixels by truncating; for example, 16dp at density 2
            // gives 32.
            lineMarginLeft = a.getDimensionPixelOffset(2, 0);
        }

        // Defaults to true, so the divider shows unless XML sets this attribute to false.
        showLine = a.getBoolean(3, showLine);

        a.recycle();

        tvName.setText(name);
        // When icon is null, the start slot is left empty; the end slot gets the arrow.
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null,
                getResources().getDrawable(R.mipmap.icon_user_toright), null);

        FrameLayout.LayoutParams lp = (LayoutParams) line.getLayoutParams();
        // Without the margin attribute the value stays 0, so the divider starts at the left edge.
        lp.leftMargin = lineMarginLeft;
        line.setLayoutParams(lp);

        // GONE removes the divider from layout entirely, so it takes up no space.
        line.setVisibility(showLine ? VISIBLE : GONE);
    }

}
