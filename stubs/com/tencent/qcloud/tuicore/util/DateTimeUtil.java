// Stand-in for Tencent TUIKit: TUICore's DateTimeUtil (date formatting).
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    /**
     * Formats a time given in seconds since the epoch as a calendar date, e.g. "2024-05-31". Text that
     * is not a number of seconds is returned as it is.
     */
    public static String formatSecondsToDate(String seconds) {
        if (seconds == null || seconds.trim().isEmpty()) {
            return "";
        }
        try {
            long value = Long.parseLong(seconds.trim());
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(value * 1000));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }
}
