/*
 * Scroll listener bound to one EmptyRecyclerView: on each scroll toward later items it finds the
 * last visible adapter position, and when that is the final item it marks load-more and calls
 * loadMore.
 */
package com.alretra.yidao.widget.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 向上滑到最后一条时加载更多（允许加载更多、且不在刷新或加载中时）
 */
public class RecyclerViewOnScroll extends RecyclerView.OnScrollListener {

    private final EmptyRecyclerView mRecyclerView;

    public RecyclerViewOnScroll(EmptyRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy > 0 is a scroll toward later items; scrolls in other directions, and any scroll while
        // a refresh or load is already running, are skipped.
        if (dy <= 0 || !mRecyclerView.getPushRefreshEnable()
                || mRecyclerView.isRefresh() || mRecyclerView.isLoadMore()) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            // GridLayoutManager也是LinearLayoutManager
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last position per span, so the largest of them is taken.
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        if (lm != null && last >= lm.getItemCount() - 1) {
            // The flag is set before loadMore, so the scroll events that follow stop at the guard
            // above instead of starting a second load.
            mRecyclerView.setIsLoadMore(true);
            mRecyclerView.loadMore();
        }
    }
}
