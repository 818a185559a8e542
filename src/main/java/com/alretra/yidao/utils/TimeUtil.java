/*
 * Date helpers that reuse StringUtil's formatters and build month-boundary strings in yyyy-MM-dd
 * HH:mm:ss, in the device's default time zone through Calendar.getInstance.
 */
package com.alretra.yidao.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String long2String(long time, String format) {
        return StringUtil.formatTime(time, format);
    }

    /**
     * 媒体时长（毫秒）显示为"分:秒"
     */
    public static String liveShow(long duration) {
        return StringUtil.formatTime(duration);
    }

    /**
     * date所在月第一天的 00:00:00
     */
    public static String getSupportBeginDayofMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Milliseconds keep their old value, which does not matter because FORMAT has no
        // millisecond field.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(c.getTime());
    }

    /**
     * date所在月最后一天的 23:59:59
     */
    public static String getSupportEndDayofMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // getActualMaximum gives the real length of that month, e.g. 29 for February of a leap
        // year and 30 for April.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(c.getTime());
    }
}
