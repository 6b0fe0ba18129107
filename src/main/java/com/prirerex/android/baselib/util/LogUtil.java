package com.prirerex.android.baselib.util;

import android.util.Log;

/**
 * Logging through android.util.Log. Calls without a tag use the default tag.
 */
public class LogUtil {

    private static final String TAG = "GS";

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Records a failed cookie/session submission (e.g. a refused logout) in the log.
     */
    public static void submitCookiePer(String msg) {
        Log.w("CookiePer", String.valueOf(msg));
    }
}
