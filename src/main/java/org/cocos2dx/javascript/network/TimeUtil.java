/*
 * Static helpers that format second counts as clock strings and format the current date or a given
 * one with SimpleDateFormat in the device's default time zone.
 */
package org.cocos2dx.javascript.network;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil  {

    public void test() {
    }

    /**
     * Splits seconds into days, hours, minutes and seconds but prints only hh:mm:ss, so whole days
     * are dropped: 3725 gives 01:02:05, and 90061 (one day plus 3661) gives 01:01:01.
     */
    public static String secondToTime(long second) {
        long days = second / 86400;
        second = second % 86400;
        long hours = second / 3600;
        second = second % 3600;
        long minutes = second / 60;
        second = second % 60;
        String timeStr = "";
        // Each field is padded to two digits, and a zero or negative field prints as 00.
        if (hours < 10) {
            if (hours <= 0) {
                timeStr = timeStr + "00:";
            } else {
                timeStr = timeStr + "0" + hours + ":";
            }
        } else {
            timeStr = hours + ":";
        }
        if (minutes < 10) {
            if (minutes <= 0) {
                timeStr = timeStr + "00:";
            } else {
                timeStr = timeStr + "0" + minutes + ":";
            }
        } else {
            timeStr = timeStr + minutes + ":";
        }
        if (second < 10) {
            if (second <= 0) {
                timeStr = timeStr + "00";
            } else {
                timeStr = timeStr + "0" + second;
            }
        } else {
            timeStr = timeStr + second;
        }
        return timeStr;
    }
    /**
     * Formats seconds as mm:ss, e.g. 125 gives "02:05" and 45 gives "00:45". Minutes are not
     * capped, so 6000 gives "100:00".
     */
    public static String calculateTime(int time) {
        String timeStr = "";
        if (time >= 60) {
            int i = time / 60;//分钟
            int j = time % 60;
            //分钟是否小于10
            if (i >= 0 && i < 10) {
                if (j >= 0 && j < 10) {
                    timeStr = timeStr + "0" + i + ":0" + j;
                } else {
                    timeStr = timeStr + "0" + i + ":" + j;
                }
            } else {
                if (j >= 0 && j < 10) {
                    timeStr = timeStr + i + ":0" + j;
                } else {
                    timeStr = timeStr + i + ":" + j;
                }
            }
        } else {
            // Below 60 the minutes are fixed at 00; a negative time falls to the else branch and
            // prints, e.g., 00:-5.
            if (time >= 0 && time < 10) {
                timeStr = timeStr + "00:0" + time;
            } else {
                timeStr = timeStr + "00:" + time;
            }
        }
        return timeStr;
    }




    public static String getCurDate(){
        Date d=new Date();

        // Uses the default locale and time zone, so this is the device's local date.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(d);
    }


    /**
     * 将传入的日期格式化为 yyyy.MM.dd
     */
    public static String  getDateDian(Date mDate){
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return sDateFormat.format(mDate);
    }
    /**
     * 在给定日历上加上天数
     *
     * @param day 天数
     * @param mCalendar 日历
     * @return 计算后的日期
     */
    public  static String calcDate(int day, Calendar mCalendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        // add changes the caller's Calendar itself, so two calls with 1 move it two days; a
        // negative day goes back.
        mCalendar.add(Calendar.DATE, day);

        return sdf.format(mCalendar.getTime());

    }
    public static String getYear(){
       return  new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    }
    public static String getTimeStamp(){
      // Milliseconds since the epoch as text; ZHApiRetrofit keeps the first 10 digits as seconds.
      return   String.valueOf(System.currentTimeMillis());
    }
}
