/*
 * TextView subclass with helpers for bold sans-serif text, compound icons and a coloured range of
 * text. Each icon-id setter turns a resource id into a drawable, with 0 meaning no icon, and
 * passes it to the matching drawable setter. That setter sizes the drawable to its intrinsic
 * bounds and replaces one side while keeping the other three.
 */
package com.alretra.yidao.base;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class BaseTextView extends TextView {
    public BaseTextView(Context context) {
        super(context);
        init(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
    }

    public void setTvTypeface(String textStyle) {
        // Only the exact lowercase string "bold" gives bold text; null, empty or any other value
        // gives normal sans-serif.
        if (!TextUtils.isEmpty(textStyle) && textStyle.equals("bold")) {
            setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            setTypeface(Typeface.SANS_SERIF);
        }
    }

    /**
     * 设置TextView顶部图标
     */
    public void setViewTopIconId(int imageId) {
        Drawable mGouDrawable = null;
        // An id of 0 leaves the drawable null, which clears the top icon.
        if (imageId != 0) {
            mGouDrawable = getContext().getResources().getDrawable(imageId);
        }
        setViewTopIcon(mGouDrawable);
    }

    /**
     * 设置TextView左边图标
     */
    public void setViewLeftIconId(int imageId) {
        Drawable mGouDrawable = null;
        // An id of 0 passes null and clears the left icon.
        if (imageId != 0) {
            mGouDrawable = getContext().getResources().getDrawable(imageId);
        }
        setViewLeftIcon(mGouDrawable);
    }

    /**
     * 设置TextView右边图标
     */
    public void setViewRightIconId(int imageId) {
        Drawable mGouDrawable = null;
        // An id of 0 passes null and clears the right icon.
        if (imageId != 0) {
            mGouDrawable = getContext().getResources().getDrawable(imageId);
        }
        setViewRightIcon(mGouDrawable);
    }

    /**
     * 设置TextView顶部图标
     */
    public void setViewTopIcon(Drawable mGouDrawable) {
        // 必须设置图片大小，否则不显示
        if (mGouDrawable != null) {
            mGouDrawable.setBounds(0, 0, mGouDrawable.getIntrinsicWidth(),
                    mGouDrawable.getIntrinsicHeight());
        }
        // Compound drawables are ordered left, top, right, bottom, so index 1 is replaced and the
        // other three are passed back unchanged.
        setCompoundDrawables(getCompoundDrawables()[0], mGouDrawable,
                getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    /**
     * 设置TextView左边图标
     */
    public void setViewLeftIcon(Drawable mGouDrawable) {
        // 必须设置图片大小，否则不显示
        if (mGouDrawable != null) {
            mGouDrawable.setBounds(0, 0, mGouDrawable.getIntrinsicWidth(),
                    mGouDrawable.getIntrinsicHeight());
        }
        // Index 0 is the left slot; the top, right and bottom drawables are kept.
        setCompoundDrawables(mGouDrawable, getCompoundDrawables()[1],
                getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    /**
     * 设置TextView右边图标
     */
    public void setViewRightIcon(Drawable mGouDrawable) {
        // 必须设置图片大小，否则不显示
        if (mGouDrawable != null) {
            mGouDrawable.setBounds(0, 0, mGouDrawable.getIntrinsicWidth(),
                    mGouDrawable.getIntrinsicHeight());
        }
        // Index 2 is the right slot; the left, top and bottom drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], mGouDrawable,
                getCompoundDrawables()[3]);
    }

    public void setTextViewColor(String text, int color, int start, int end) {
        // start and end are character offsets, with end exclusive: for "hello" with 1 and 3, only
        // "el" is coloured. Offsets outside the text make setSpan throw.
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        setText(style);
    }
}
