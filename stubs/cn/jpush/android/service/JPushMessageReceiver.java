package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push service's message receiver: no push service sends anything, so it does
 * nothing with what it gets.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Unlike JPush's receiver, this stub dispatches nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
