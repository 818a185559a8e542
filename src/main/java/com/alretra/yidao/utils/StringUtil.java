/*
 * Text helpers: date formatting of millisecond timestamps, clock-style display of durations and a
 * check for mainland mobile numbers.
 */
package com.alretra.yidao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern CELL_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 毫秒时间戳按format格式化，如"yyyy-MM-dd HH:mm"
     */
    public static String formatTime(long time, String format) {
        // SimpleDateFormat holds mutable formatting state, so a new instance per call shares
        // nothing between threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒时长显示为"分:秒"，满一小时为"时:分:秒"，如65000为"01:05"
     */
    public static String formatTime(long duration) {
        // Negative durations clamp to zero; e.g. 3725000 ms is 3725 s, which gives h=1, m=2, s=5
        // and "01:02:05".
        long seconds = Math.max(duration, 0) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * 11位大陆手机号
     */
    public static boolean isCellPhone(String phone) {
        return phone != null && CELL_PHONE.matcher(phone).matches();
    }
}
