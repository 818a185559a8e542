package com.alretra.yidao.event;

/**
 * EventBus payload switching load-more of the artist space lists on or off.
 */
public class LoadMoreEvent {

    private boolean loadMore;

    public LoadMoreEvent(boolean loadMore) {
        // The value is fixed at construction; a different choice needs a new event.
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }
}
