package com.alretra.www.playdemo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alretra.yidao.constant.AVPlayEnterType;
import com.pili.pldroid.player.PlayerState;

/**
 * Stand-in for the maker's player frame: no media is decoded. The play state follows the calls
 * (start asks the callback first) and each change is reported to the callback.
 */
public class PlayFrameLayout extends FrameLayout {

    public interface PlayFrameCallback {
        /** Asked before each start; false leaves the player as it is. */
        boolean canPlay();

        void getPlayState(PlayerState state);
    }

    private PlayFrameCallback callback;
    private PlayerState state = PlayerState.IDLE;
    private boolean pausedByHost;

    public PlayFrameLayout(Context context) {
        super(context);
    }

    public PlayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayFrameCallback(PlayFrameCallback callback) {
        this.callback = callback;
    }

    /**
     * The enter type only styles the maker's controls, which are not rebuilt.
     */
    public void setmEnterType(AVPlayEnterType enterType) {
    }

    /**
     * A new item stops the one before; its media is not read.
     */
    public void setModel(Object model) {
        setState(PlayerState.IDLE);
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public void startVideo() {
        if (callback != null && !callback.canPlay()) {
            return;
        }
        setState(PlayerState.PLAYING);
    }

    public void pauseVideo() {
        if (state == PlayerState.PLAYING) {
            setState(PlayerState.PAUSED);
        }
    }

    /**
     * The stand-in has no fullscreen to leave, so it never takes the back press.
     */
    public boolean backPress() {
        return false;
    }

    /**
     * The orientation sensor is a device; nothing is registered.
     */
    public void registSensor() {
    }

    public void onPause() {
        pausedByHost = state == PlayerState.PLAYING;
        pauseVideo();
    }

    public void onResume() {
        if (pausedByHost) {
            pausedByHost = false;
            setState(PlayerState.PLAYING);
        }
    }

    public void onDestroy() {
        state = PlayerState.DESTROYED;
        callback = null;
    }

    private void setState(PlayerState state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (callback != null) {
            callback.getPlayState(state);
        }
    }
}
