/*
 * Formats epoch-millisecond timestamps and Date values into display strings, and measures gaps
 * between timestamps in calendar days, hours and minutes. It uses the device's default time zone
 * unless a zone is passed. Each call builds a fresh SimpleDateFormat from a pattern constant or a
 * caller pattern. The chat-style formatters first ask getOffsetDay how many calendar days lie
 * between now and the timestamp, then pick a relative label or a dated pattern. getOffsetMinutes
 * builds on getOffsetHour, which builds on getOffsetDay.
 */
package com.example.ktbaselib.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

object KTimeUtil {
    /**
     * yyyy - MM - dd
     */
    const val FORMAT_DATE = "yyyy-MM-dd"
    /**
     * HH:mm
     */
    const val FORMAT_TIME = "HH:mm"
    /**
     * HH:mm:ss
     */
    const val FORMAT_TIME_SECOND = "HH:mm:ss"
    /**
     * yyyy - MM - dd HH:mm
     */
    const val FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm"
    /**
     * yyyy - MM - dd HH:mm:ss
     */
    const val FORMAT_DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss"
    /**
     * MM - dd HH:mm
     */
    const val FORMAT_MONTH_DAY_TIME = "MM-dd HH:mm"
    /**
     * MM/dd HH:mm
     */
    const val FORMAT_MONTH_DAY_TIME_COPY = "MM/dd HH:mm"
    /**
     * yyyy/MM/dd HH:mm
     */
    const val FORMAT_DATE2 = "yyyy/MM/dd HH:mm"
    /**
     * yyyy/MM/dd
     */
    const val FORMAT_DATE_DAY = "yyyy/MM/dd"
    /**
     * yyyy/MM/dd HH:mm:ss
     */
    const val FORMAT_DATE3 = "yyyy/MM/dd HH:mm:ss"

    /**
     * 获取当天日期
     */
    fun getFormatToday(dateFormat: String): String {
        val today = Date()
        val sdf = SimpleDateFormat(dateFormat)
        return sdf.format(today)
    }

    /**
     * 字符串 转 date
     */
    fun stringToDate(dateStr: String, dateFormat: String): Date? {
        // Text that does not match the pattern yields null rather than an exception, but the
        // pattern itself is built outside the try.
        val formatter = SimpleDateFormat(dateFormat)

        return try {
            formatter.parse(dateStr)
        } catch (e: ParseException) {
            null
        }

    }

    fun dateToString(date: Date, dateFormat: String): String {
        val sdf = SimpleDateFormat(dateFormat)
        return sdf.format(date)
    }

    /**
     * 格式化聊天时间
     */
    fun getChatTime(hasYear: Boolean, timesamp: Long): String {
        val offsetDays: Int

        // 按自然日计算今天与目标时间相差的天数
        offsetDays = getOffsetDay(System.currentTimeMillis(), timesamp)

        // Only offsets 0, 1 and 2 get a relative label ahead of the HH:mm time. A future timestamp
        // gives a negative offset, and like anything three or more days back it falls through to
        // the month-day or full-year format.
        when (offsetDays) {
            0 -> return "今天 " + getHourAndMin(timesamp)
            1 -> return "昨天 " + getHourAndMin(timesamp)
            2 -> return "前天 " + getHourAndMin(timesamp)
        }

        return getTime(hasYear, timesamp)
    }

    /**
     * 格式化时间
     * 显示时分
     */
    fun getToDay(timesamp: Long): String {
        val offsetDays: Int

        // 按自然日计算今天与目标时间相差的天数
        offsetDays = getOffsetDay(System.currentTimeMillis(), timesamp)

        // A timestamp from today shows only HH:mm; any other day, past or future, shows yyyy/MM/dd
        // with no time.
        when (offsetDays) {
            0 -> return getHourAndMin(timesamp)
        }

        return getTime(timesamp, KTimeUtil.FORMAT_DATE_DAY)
    }

    /**
     * 从1970年至今的毫秒数到具体时间的转换
     * @param time 毫秒数
     * @param pattern 日期格式
     * @param timeZone 时区
     */
    fun getTime(time: Long, pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        val dateFormat = SimpleDateFormat(pattern)
        dateFormat.timeZone = timeZone
        return dateFormat.format(Date(time))
    }

    /**
     * 转换为标准GMTI时区时间
     */
    fun getTimeGMT(time: Long, pattern: String): String {
        val dateFormat = SimpleDateFormat(pattern)
        // The zone is fixed at GMT+8 whatever the device zone is, and the literal suffix " GMT+8"
        // is appended after formatting.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00") //设置时区为GMT+8:00
        return dateFormat.format(Date(time)) + " " + "GMT+8"
    }


    /**
     * 格式化时间
     */
    fun getTime(hasYear: Boolean, time: Long): String {
        val format = if (!hasYear) KTimeUtil.FORMAT_MONTH_DAY_TIME else KTimeUtil.FORMAT_DATE_TIME
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date(time))
    }

    /**
     * 格式化时间
     * 显示时分
     */
    private fun getHourAndMin(time: Long): String {
        val sdf = SimpleDateFormat(KTimeUtil.FORMAT_TIME)
        return sdf.format(Date(time))
    }

    /**
     * 获取Date对应的星期几
     */
    fun getWeekOfDate(date: Date): String {
        val weeks = arrayOf(
            "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"
        )

        val calendar = Calendar.getInstance()
        calendar.time = date
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indexes 0 to 6
        // into an array that starts with Sunday.
        var week = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (week < 0) {
            week = 0
        }
        return weeks[week]
    }

    /**
     * 获取两个时间戳之间的时间差大小——单位，天
     */
    fun getOffsetDay(date1: Long, date2: Long): Int {
        var dayOffset = 0
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = date1
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = date2
        val year1 = calendar1.get(Calendar.YEAR)
        val year2 = calendar2.get(Calendar.YEAR)
        val day1 = calendar1.get(Calendar.DAY_OF_YEAR)
        val day2 = calendar2.get(Calendar.DAY_OF_YEAR)
        // The result is counted in calendar days and is positive when date1 is later, so late
        // evening and early next morning differ by 1 even if only minutes apart.
        val yearOffset = year1 - year2
        // When the years differ, the length of every year from the earlier one up to, but not
        // including, the later one is added. For example, day 2 against day 364 of a 365-day
        // previous year gives 2 - 364 + 365 = 3.
        if (yearOffset > 0) {
            dayOffset = day1 - day2
            while (calendar2.get(Calendar.YEAR) < year1) {
                dayOffset += calendar2.getActualMaximum(Calendar.DAY_OF_YEAR)
                calendar2.add(Calendar.YEAR, 1)
            }
        } else if (yearOffset < 0) {
            dayOffset = day1 - day2
            while (calendar1.get(Calendar.YEAR) < year2) {
                dayOffset -= calendar1.getActualMaximum(Calendar.DAY_OF_YEAR)
                calendar1.add(Calendar.YEAR, 1)
            }
        } else {
            dayOffset = day1 - day2
        }
        return dayOffset
    }

    /**
     * 获取两个时间戳之间的时间差大小——单位，小时
     */
    fun getOffsetHour(date1: Long, date2: Long): Int {
        var hourOffset = 0
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = date1
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = date2
        val hour1 = calendar1.get(Calendar.HOUR_OF_DAY)
        val hour2 = calendar2.get(Calendar.HOUR_OF_DAY)
        val dayOffset = getOffsetDay(date1, date2)
        // Takes the hour-of-day difference plus 24 per calendar day, so 01:00 against 23:00 of the
        // previous day gives 1 - 23 + 24 = 2.
        hourOffset = hour1 - hour2 + dayOffset * 24
        return hourOffset
    }

    /**
     * 获取两个时间戳之间的时间差大小——单位，分钟
     */
    fun getOffsetMinutes(date1: Long, date2: Long): Int {
        var minutesOffset = 0
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = date1
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = date2
        val minute1 = calendar1.get(Calendar.MINUTE)
        val minute2 = calendar2.get(Calendar.MINUTE)
        val hourOffset = getOffsetHour(date1, date2)
        // Uses the same scheme one level down: the minute-of-hour difference plus 60 per hour from
        // getOffsetHour.
        minutesOffset = minute1 - minute2 + hourOffset * 60
        return minutesOffset
    }

    /**
     * 获取当前周的周几日期
     *
     * @param dateFormat 日期格式
     * @param dayOfWeek
     *            1-星期天，2-星期一...7-星期六
     */
    private fun getDayOfWeek(dateFormat: String, dayOfWeek: Int): String? {
        try {
            val c = GregorianCalendar()
            val df = SimpleDateFormat(dateFormat)
            var today = c.get(Calendar.DAY_OF_WEEK)// 返回指定日历字段的值。星期天 是第一天
            if (today == dayOfWeek) { // dayOfWeek 星期几与今天的时间相同
                return df.format(c.time)
            }
            // Sunday is treated as the end of the current week. From Wednesday (4), a request for
            // Sunday gives day = -3 and moves 7 - 3 = 4 days forward, while other weekdays move by
            // day directly, which can be negative.
            val day = dayOfWeek - today
            c.add(
                Calendar.DATE, if (dayOfWeek == 1)
                    7 - Math.abs(day)
                else
                    day
            )
            return df.format(c.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 获取当前月的第一天
     */
    fun getFirstDayOfMonth(format: String?): String? {
        try {
            val c = GregorianCalendar()
            val df = SimpleDateFormat(format)
            c.set(Calendar.DAY_OF_MONTH, 1)// 设置每月的第一天
            return df.format(c.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 获取当前月的最后一天
     */
    fun getLastDayOfMonth(format: String?): String? {
        try {
            val c = GregorianCalendar()
            val df = SimpleDateFormat(format)
            c.set(Calendar.DAY_OF_MONTH, 1)// 设置每月的第一天
            // roll changes only the date field and wraps within the month, so stepping back from
            // the 1st lands on the month's last day, such as 31 or 28, without changing the month.
            c.roll(Calendar.DATE, -1)// 在当月内回滚一天，即当月最后一天，月和年不变
            return df.format(c.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 秒转时分秒
     */
    fun getStringSecondToTime(secondNum: Long): String {
        val ONE_DAY: Long = 24 * 3600
        val ONE_HOUR = 3600
        val ONE_MIN = 60
        // Drops leading zero units and pads nothing, so 3725 gives "1:2:5" and anything under a
        // minute, such as 45, gives "00:45".
        val day = secondNum / ONE_DAY
        val hour = secondNum % ONE_DAY / ONE_HOUR
        val min = secondNum % ONE_HOUR / ONE_MIN
        val second = secondNum % ONE_MIN
        return if (day > 0)
            "$day:$hour:$min:$second"
        else if (hour > 0)
            "$hour:$min:$second"
        else if (min > 0)
            "$min:$second"
        else
            "00:$second"
    }

    fun getTimeToMonthDay(createDate: Long): String{
        val sdf = SimpleDateFormat(FORMAT_MONTH_DAY_TIME_COPY)
        return sdf.format(Date(createDate))
    }


    // 判断是否是同一天
    fun isSameDay(history: String): Boolean {

        // Returns true only when history is a yyyy/MM/dd string equal to today's date in the
        // default zone.
        return (getCurrentDate() == history)
    }


    // 获取当前系统的日期
    private fun getCurrentDate(): String {
        val sdf = SimpleDateFormat(FORMAT_DATE_DAY)
        return sdf.format(System.currentTimeMillis())
    }

    /**
     * 获取当前年月日
     */
    fun getYearMontyDay(): String{
        //yyyy/MM/dd
        return SimpleDateFormat(FORMAT_DATE_DAY).format(Date(System.currentTimeMillis()))
    }
}
