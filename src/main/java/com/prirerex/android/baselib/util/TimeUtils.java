/*
 * Date and time helpers that format millisecond timestamps, parse "yyyy-MM-dd HH:mm:ss" strings,
 * and count hours or calendar days between instants. Formatters and calendars are created per call
 * and use the default time zone, except the map-phase check, which fixes GMT+8. Parse failures
 * print a stack trace and fall back to "" or 0 instead of throwing.
 */
package com.prirerex.android.baselib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间utils
 */
public class TimeUtils {
    /**
     * Ordered Sunday first, so a Calendar.DAY_OF_WEEK value (1 = Sunday) maps to index value − 1.
     */
    public static String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    public static String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * 按指定格式格式化时间，time为0时使用当前时间
     */
    public static String getFormatTime(long time, String formart) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formart);
        // A time of 0 stands for now; any other value, including a negative one, is formatted as
        // given.
        if (time != 0) {
            return dateFormat.format(new Date(time));
        }
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }


    public static long getCurrentMonthFirstDay() {
        //时间格式
        SimpleDateFormat spd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        // Only the day field changes, so the result is the first of this month at the current
        // hour, minute and second, not midnight.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //获取时间戳
        return calendar.getTimeInMillis();
    }


    /**
     * 获取当前日期，格式：yyyy-MM-dd
     *
     * @return
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(YYYY_MM_DD).format(System.currentTimeMillis());
    }

    public static int getHousePoor(long first_time) {
        if (first_time == 0)
            return 1;
        // 得到当前系统时间（long）
        long secCurrent = System.currentTimeMillis();
        // Whole hours between now and first_time, truncated and made positive: 90 minutes in
        // either direction gives 1, 59 minutes gives 0.
        int result = Math.abs((int) ((secCurrent - first_time) / (3600 * 1000)));

        return result;


    }

    public static Date longToDate(Long timeMillis) {
        return new Date(timeMillis);
    }

    /**
     * 秒时间戳
     */
    public static long getSecondTimestampTwo(Date date) {
        if (null == date) {
            return 0;
        }
        // Integer division truncates milliseconds, so 1500 ms gives 1.
        String timestamp = String.valueOf(date.getTime() / 1000);
        return Long.valueOf(timestamp);
    }

    /**
     * 时间转换
     *
     * @param timeString
     * @return
     */

    public static String getTimeFormatTextNew(String timeString) {
        String mTime = "";
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = format.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        Calendar mCalendar = Calendar.getInstance();
        // Today's day-of-year and year must be read before setTime replaces the calendar's instant
        // with the parsed date.
        int NDay = mCalendar.get(Calendar.DAY_OF_YEAR);   //获取今天是第几天
        int year = mCalendar.get(Calendar.YEAR);          //获取年份
        mCalendar.setTime(date);
        int mYear = mCalendar.get(Calendar.YEAR);
        int mDay = mCalendar.get(Calendar.DAY_OF_YEAR); //第几天

        int minute = mCalendar.get(Calendar.MINUTE);               //获取分钟
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);                    //获取小时
        // The hour is not padded but the minute is, so a time of 9:05 comes out as "9:05".
        mTime = hour + ":";
        if (minute < 10) {
            mTime = mTime + "0" + minute;
        } else {
            mTime = mTime + minute;
        }
        int nowDayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);//
        if (NDay == mDay && year == mYear) {
            // 如果是当天，则只返回时分
            return mTime;

        }

        int poor = NDay - mDay;
        // poor compares day-of-year only, so it is meaningful within one year; a different year
        // always gives the y/M/d form. A later day in the same year makes poor negative, and the
        // time text is returned.
        if (poor == 1 && year == mYear) {
            return mTime = "Yesterday";
        } else if (poor >= 2 || year != mYear) {

            // Calendar.MONTH is zero-based, hence the +1; no part is zero-padded.
            mTime = mCalendar.get(Calendar.YEAR) + "/" + (mCalendar.get(Calendar.MONTH) + 1) + "/" + mCalendar.get(Calendar.DAY_OF_MONTH);
        }
        return mTime;

    }


    /**
     * 返回时间戳
     *
     * @param timeString
     * @return
     */
    public static long StringTimeToTimeMillis(String timeString) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = format.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }


    /**
     * 计算已经流逝了的天数
     *
     * @param time1 开始的时间（毫秒）
     * @param time2 结束时间（毫秒）
     * @return
     */
    public static int differentDays(long time1, long time2) {
        Calendar calendar = Calendar.getInstance();
        Date date1 = new Date(time1);
        calendar.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        Date date2 = new Date(time2);
        calendar2.setTime(date2);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);

        int year1 = calendar.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);
        // Counts calendar-day boundaries, not 24-hour spans: day 365 of a common year to day 1 of
        // the next gives 365 + (1 − 365) = 1. The year loop only runs when year1 < year2, so an
        // earlier end year yields just day2 − day1.
        if (year1 != year2) {   //不同年
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)    //闰年
                {
                    timeDistance += 366;
                } else    //不是闰年
                {
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2 - day1);
        } else {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }
    }


    /**
     * 计算已经流逝了的天数,差值（毫秒数/代表一天毫秒数）+ 1（今天也算一天），
     * 余下部分跨天时再多加一天
     *
     * @param startTime 开始的时间（毫秒）
     * @param endTime   结束时间（毫秒）
     * @return
     */
    public static int elapsedDaysCountingToday(long startTime, long endTime) {

        // Whole 24-hour periods, truncated; the +1 below makes the start day count.
        long elapsedDay = (endTime - startTime) / (24 * 60 * 60 * 1000);

        int days = (int) (elapsedDay + 1);

        Calendar calendar = Calendar.getInstance();
        Date date1 = new Date(startTime + elapsedDay * (24 * 60 * 60 * 1000));
        calendar.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        Date date2 = new Date(endTime);
        calendar2.setTime(date2);
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
        // Start is advanced by the whole days, then this checks whether the leftover crosses
        // midnight: 22:00 to 01:00 the next day gives elapsedDay 0 and days 1, and the differing
        // days make it 2; 10:00 to 10:00 on one day stays 1.
        if (day1 != day2) { // 只用多加一天
            days += 1;
        }
        return days;
    }


    /**
     * 动态地图阶段
     *
     * @return 1：第一阶段, 2： 第二阶段, 3: 第三阶段
     */
    public static String getAutoMapPhase() {
        // Returns a phase string rather than a number. Each set() keeps the current clock time, so
        // now is compared against the same clock time on the two fixed days, giving "1" through
        // all of the second-stage day, "2" through the final-stage day, and "3" after that.
        Calendar currentDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        Calendar secondStageDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        secondStageDate.set(2024, Calendar.OCTOBER, 14);
        Calendar finalStageDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        finalStageDate.set(2024, Calendar.OCTOBER, 21);
        if (currentDate.getTime().compareTo(secondStageDate.getTime()) <= 0) {
            return "1";
        } else if (currentDate.getTime().compareTo(finalStageDate.getTime()) <= 0) {
            return "2";
        } else {
            return "3";
        }
    }
}
