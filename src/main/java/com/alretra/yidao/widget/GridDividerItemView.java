/*
 * Grid divider decoration: getItemOffsets reserves room on the right and bottom of each cell for
 * the drawable's intrinsic size, and onDraw paints the drawable into those strips. While no
 * drawable is set, it reserves and draws nothing.
 */
package com.alretra.yidao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分割线：格子之间留出drawable的宽高并画上drawable，最后一列右边不留
 */
public class GridDividerItemView extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    /**
     * 横竖两个方向都画，orientation不影响
     */
    public GridDividerItemView(Context context, int orientation) {
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout manager other than a GridLayoutManager counts as a single column.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int span = spanCount(parent);
        // E.g. with span 3, positions 2, 5 and 8 are last-column cells; with span 1 every item is,
        // so no right gap is left at all.
        boolean lastColumn = (position + 1) % span == 0;
        outRect.set(0, 0, lastColumn ? 0 : mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 下边
            int left = child.getLeft() - params.leftMargin;
            // The bottom strip is extended by the divider width so that it also covers the corner
            // where a right strip and a bottom strip meet.
            int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
            // 右边
            int l = child.getRight() + params.rightMargin;
            mDivider.setBounds(l, child.getTop() - params.topMargin, l + mDivider.getIntrinsicWidth(),
                    child.getBottom() + params.bottomMargin);
            mDivider.draw(c);
        }
    }
}
