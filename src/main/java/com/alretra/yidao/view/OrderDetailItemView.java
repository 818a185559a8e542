/*
 * Shows one label/value row of order details, set up from XML. The constructors chain into the
 * three-argument one, which inflates the layout, finds the left and right texts, and then lets
 * init read the attributes. The right text can show a hint when it is empty, and it can show a
 * trailing arrow icon. Each setter updates both the stored field and the view, so the getters
 * match what is displayed.
 */
package com.alretra.yidao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

public class OrderDetailItemView extends LinearLayout {

    private TextView left, right;

    private String leftString;
    private String rightString;
    private String rightHint;

    private boolean arrowIcon;

    public OrderDetailItemView(Context context) {
        this(context, null);
    }

    public OrderDetailItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation and the lookups must happen before init, because init writes straight into
        // left and right.
        inflate(context, R.layout.view_order_detail_item, this);
        left = findViewById(R.id.vod_left);
        right = findViewById(R.id.vod_right);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The indices must match each attribute's position in the generated
        // R.styleable.OrderDetailItemView array: 0 is the left text, 1 the right text, 2 the hint
        // and 3 the arrow flag.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.OrderDetailItemView, defStyle, 0);
        leftString = a.getString(0);
        rightString = a.getString(1);
        rightHint = a.getString(2);
        // When the attribute is absent, no arrow is shown.
        arrowIcon = a.getBoolean(3, false);
        // Returns the TypedArray to the system pool; it must not be read after this.
        a.recycle();

        left.setText(leftString);
        right.setText(rightString);
        right.setHint(rightHint);

        // Uses the relative end slot, so the arrow follows the text (on the right in left-to-right
        // layouts); a resource id of 0 removes the drawable.
        right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                arrowIcon ? R.mipmap.icon_user_toright : 0, 0);
    }

    public String getRightString() {
        return rightString;
    }

    public void setRightString(String rightString) {
        this.rightString = rightString;
        right.setText(rightString);
    }

    public String getLeftString() {
        return leftString;
    }

    public void setLeftString(String leftString) {
        this.leftString = leftString;
        left.setText(leftString);
    }

    public boolean isArrowIcon() {
        return arrowIcon;
    }

    public void setArrowIcon(boolean arrowIcon) {
        this.arrowIcon = arrowIcon;
        // Repeats the logic in init so the arrow can be toggled at runtime.
        right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                arrowIcon ? R.mipmap.icon_user_toright : 0, 0);
    }
}
