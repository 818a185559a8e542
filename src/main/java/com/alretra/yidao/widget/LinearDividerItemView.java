/*
 * Only forwards to DividerItemDecoration, which takes LinearLayoutManager.HORIZONTAL or VERTICAL
 * as orientation.
 */
package com.alretra.yidao.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * 线性列表的分割线，orientation同LinearLayoutManager，用setDrawable设置样式
 */
public class LinearDividerItemView extends DividerItemDecoration {

    public LinearDividerItemView(Context context, int orientation) {
        super(context, orientation);
    }
}
