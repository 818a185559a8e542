package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the pull-to-refresh library's refresh callback.
 */
public interface OnRefreshListener {
    void onRefresh();
}
