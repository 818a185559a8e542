/*
 * Passes SwipeRefreshLayout's pull gesture on to EmptyRecyclerView.refresh, using its refresh flag
 * so that a pull during a running refresh does nothing.
 */
package com.alretra.yidao.widget.recyclerview;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新：未在刷新时标记刷新中并调EmptyRecyclerView.refresh()
 */
public class SwipeRefreshLayoutOnRefresh implements SwipeRefreshLayout.OnRefreshListener {

    private final EmptyRecyclerView mRecyclerView;

    public SwipeRefreshLayoutOnRefresh(EmptyRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onRefresh() {
        if (!mRecyclerView.isRefresh()) {
            // The flag is set before refresh, so a repeated callback cannot start a second
            // refresh.
            mRecyclerView.setIsRefresh(true);
            mRecyclerView.refresh();
        }
    }
}
