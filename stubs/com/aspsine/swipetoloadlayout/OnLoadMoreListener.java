package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the pull-to-refresh library's load-more callback.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
