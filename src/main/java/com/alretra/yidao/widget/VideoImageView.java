/*
 * ImageView whose height follows its measured width at a 16:9 ratio, ignoring the height spec.
 */
package com.alretra.yidao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 视频封面：高为宽的9/16
 */
public class VideoImageView extends ImageView {

    public VideoImageView(Context context) {
        super(context);
    }

    public VideoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer math truncates: 320 gives 180, 100 gives 56.
        setMeasuredDimension(width, width * 9 / 16);
    }
}
