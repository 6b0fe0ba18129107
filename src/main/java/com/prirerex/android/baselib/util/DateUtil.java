package com.prirerex.android.baselib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for lists and details.
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A time as "Today HH:mm", "Yesterday HH:mm", "MMM dd, HH:mm" this year, else "MMM dd, yyyy".
     */
    public static String descriptiveData(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String hm = format(time, "HH:mm");
        if (isSameDay(now, then)) {
            return "Today " + hm;
        }
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(now, then)) {
            return "Yesterday " + hm;
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format(time, "MMM dd, HH:mm");
        }
        return format(time, "MMM dd, yyyy");
    }

    /**
     * A past time relative to now: "Just now", "n minutes ago", "n hours ago", "n days ago"
     * within a week, else "MMM dd, yyyy".
     */
    public static String getDiscoverTimeStr(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "Just now";
        }
        if (diff < HOUR) {
            long n = diff / MINUTE;
            return n + (n == 1 ? " minute ago" : " minutes ago");
        }
        if (diff < DAY) {
            long n = diff / HOUR;
            return n + (n == 1 ? " hour ago" : " hours ago");
        }
        if (diff < 7 * DAY) {
            long n = diff / DAY;
            return n + (n == 1 ? " day ago" : " days ago");
        }
        return format(time, "MMM dd, yyyy");
    }

    public static String long2Str(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static boolean isTimestampToday(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return isSameDay(Calendar.getInstance(), then);
    }

    /**
     * A call duration in ms as "mm:ss", or "HH:mm:ss" from one hour.
     */
    public static String toFormatCallDuration(int millis) {
        long seconds = Math.max(0, millis) / 1000L;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }
}
