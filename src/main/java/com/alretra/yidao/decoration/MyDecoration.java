/*
 * Adds a divider after each visible item of a RecyclerView, below it when orientation is
 * HORIZONTAL (0) and to its right for any other value. The divider starts as the theme's
 * android:listDivider and can be replaced through setmDivider, which returns the decoration for
 * chaining. getItemOffsets and onDraw both size the gap with size(), so the reserved space and the
 * painted drawable stay equal.
 */
package com.alretra.yidao.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分割线：orientation为0时在每个条目下面画横线，为1时在右边画竖线（网格两者都加）；
 * 默认用主题的listDivider，setmDivider可换
 */
public class MyDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Context context;
    private final int orientation;
    private Drawable mDivider;

    public MyDecoration(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        // TypedArray instances are pooled, so the array is recycled as soon as the drawable has
        // been read.
        a.recycle();
    }

    public MyDecoration setmDivider(int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        return this;
    }

    private int size() {
        // The theme may define no listDivider; a null divider then gives no gap, and onDraw paints
        // nothing.
        if (mDivider == null) {
            return 0;
        }
        // HORIZONTAL measures the drawable's height, any other value its width; the -1 that a
        // drawable without an intrinsic size reports becomes 0.
        return Math.max(orientation == HORIZONTAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth(), 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == HORIZONTAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL) {
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(child.getLeft(), top, child.getRight(), top + size());
            } else {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, child.getTop(), left + size(), child.getBottom());
            }
            mDivider.draw(c);
        }
    }
}
