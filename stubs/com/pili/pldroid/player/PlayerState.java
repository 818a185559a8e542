package com.pili.pldroid.player;

/**
 * Stand-in for the player library's states.
 */
public enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    PLAYING,
    PLAYING_CACHE,
    BUFFERING,
    RECONNECTING,
    PAUSED,
    COMPLETED,
    ERROR,
    DESTROYED
}
