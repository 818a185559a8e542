/*
 * Load-more hook; EmptyRecyclerView.loadMore calls onLoadMore while hasMore is true.
 */
package com.alretra.yidao.widget.recyclerview;

import com.alretra.yidao.callback.LoadingCallback;

/**
 * 加载更多回调
 */

public interface EmptyRecyclerCallback extends LoadingCallback {
    void onLoadMore();

}
