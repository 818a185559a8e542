/*
 * Checks the duration formatters, the first and last moments of a month, and the cell phone number
 * check.
 */
package com.alretra.yidao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void durationsShowMinutesAndSeconds() {
        // 65000 ms is 65 s, shown as 01:05; 3725000 ms is 1 h 2 min 5 s, so an hour field is added
        // in front.
        assertEquals("01:05", StringUtil.formatTime(65000));
        assertEquals("01:02:05", StringUtil.formatTime(3725000));
        // liveShow shows 7400 as 00:07.
        assertEquals("00:07", TimeUtil.liveShow(7400));
    }

    @Test
    public void monthRangeCoversWholeMonth() {
        Calendar c = Calendar.getInstance();
        // 2024 is a leap year, so February ends on the 29th; the time of day set here does not
        // affect either bound.
        c.set(2024, Calendar.FEBRUARY, 17, 10, 30);
        assertEquals("2024-02-01 00:00:00", TimeUtil.getSupportBeginDayofMonth(c.getTime()));
        assertEquals("2024-02-29 23:59:59", TimeUtil.getSupportEndDayofMonth(c.getTime()));
    }

    @Test
    public void cellPhoneHasElevenDigitsFromOne() {
        assertTrue(StringUtil.isCellPhone("13812345678"));
        // Ten digits fail, and so do eleven digits that start with 2 rather than 1.
        assertFalse(StringUtil.isCellPhone("1381234567"));
        assertFalse(StringUtil.isCellPhone("23812345678"));
    }
}
