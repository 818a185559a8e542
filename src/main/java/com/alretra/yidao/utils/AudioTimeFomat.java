/*
 * Gives audio views a formatter that passes the millisecond value straight to
 * StringUtil.formatTime.
 */
package com.alretra.yidao.utils;

/**
 * 音频播放进度、时长的显示
 */
public class AudioTimeFomat {

    /**
     * 毫秒显示为"分:秒"
     */
    public static String formatTime(long millis) {
        return StringUtil.formatTime(millis);
    }
}
