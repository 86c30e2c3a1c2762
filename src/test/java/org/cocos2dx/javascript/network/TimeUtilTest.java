/*
 * Checks TimeUtil's formatting on fixed inputs: seconds as mm:ss with minutes not capped at 59,
 * seconds as hh:mm:ss with whole days dropped, dates with dots, and adding days across a month
 * end.
 */
package org.cocos2dx.javascript.network;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void calculateTimeFormatsMinutesAndSeconds() {
        assertEquals("00:05", TimeUtil.calculateTime(5));
        assertEquals("00:45", TimeUtil.calculateTime(45));
        assertEquals("01:00", TimeUtil.calculateTime(60));
        // 125 s is 2 min 5 s, giving "02:05"; 6000 s is 100 min, which takes three minute digits.
        assertEquals("02:05", TimeUtil.calculateTime(125));
        assertEquals("10:30", TimeUtil.calculateTime(630));
        assertEquals("100:00", TimeUtil.calculateTime(6000));
    }

    @Test
    public void secondToTimeDropsWholeDays() {
        assertEquals("00:00:00", TimeUtil.secondToTime(0));
        assertEquals("01:02:05", TimeUtil.secondToTime(3725));
        // 90061 s is one day plus 3661 s, and only the 3661 s (1 h 1 min 1 s) are shown.
        assertEquals("01:01:01", TimeUtil.secondToTime(90061));
        assertEquals("12:34:56", TimeUtil.secondToTime(45296));
    }

    @Test
    public void datesAreFormattedWithDots() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.FEBRUARY, 28);
        assertEquals("2024.02.28", TimeUtil.getDateDian(calendar.getTime()));
        // 2024 is a leap year, so two days after 28 February pass the 29th and land on 1 March.
        assertEquals("2024.03.01", TimeUtil.calcDate(2, calendar));
        // Thirteen digits is a millisecond timestamp.
        assertEquals(13, TimeUtil.getTimeStamp().length());
    }
}
