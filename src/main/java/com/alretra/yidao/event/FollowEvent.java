/*
 * Carries the id of a user and whether that user is now followed (true) or unfollowed (false),
 * both filled through the setters.
 */
package com.alretra.yidao.event;

/**
 * EventBus payload: a user was followed or unfollowed.
 */
public class FollowEvent {

    private long userId;
    private boolean follow;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
