/*
 * Runs the countdown on its own main-looper Handler. start posts the first tick, each tick
 * reschedules itself while seconds remain, and stop cancels the pending tick.
 */
package com.alretra.yidao.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 获取短信验证码的60秒倒计时：每秒向handler发一条what为998、arg1为剩余秒数的消息，到0为止
 */
public class CountDownTimeUtil {

    public static final int WHAT = 998;
    private static final int SECONDS = 60;

    private final Handler timer = new Handler(Looper.getMainLooper());
    private Handler handler;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            // A full run sends 60 from start and then 59 down to 0, so 61 messages in all.
            send(left);
            if (left > 0) {
                timer.postDelayed(this, 1000);
            }
        }
    };

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 倒计时中再次调用不重新开始
     */
    public void start() {
        if (left > 0) {
            return;
        }
        left = SECONDS;
        send(left);
        timer.postDelayed(tick, 1000);
    }

    public void stop() {
        timer.removeCallbacks(tick);
        // Resetting to 0 lets the next start begin again at 60 instead of being ignored.
        left = 0;
    }

    private void send(int seconds) {
        if (handler != null) {
            handler.obtainMessage(WHAT, seconds, 0).sendToTarget();
        }
    }
}
