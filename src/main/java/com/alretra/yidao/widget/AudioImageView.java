/*
 * ImageView that always makes its height equal to its measured width.
 */
package com.alretra.yidao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 音频封面：正方形
 */
public class AudioImageView extends ImageView {

    public AudioImageView(Context context) {
        super(context);
    }

    public AudioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The parent's height spec is ignored; e.g. a view 300 px wide becomes 300 x 300.
        setMeasuredDimension(width, width);
    }
}
