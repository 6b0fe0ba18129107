/*
 * Stand-in for TalkingData analytics (com.tendcloud.tenddata): the analytics server is not
 * reachable here, so events and page views are accepted and dropped (logged when LOG_ON).
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TCAgent {

    public static boolean LOG_ON = false;
    private static final String TAG = "TCAgent";

    public static void init(Context context) {
        if (LOG_ON) Log.d(TAG, "init: no analytics server, nothing is sent");
    }

    public static void init(Context context, String appId, String channelId) {
        init(context);
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }

    public static void onPageStart(Context context, String pageName) {
        if (LOG_ON) Log.d(TAG, "onPageStart " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        if (LOG_ON) Log.d(TAG, "onPageEnd " + pageName);
    }

    public static void onEvent(Context context, String eventId) {
        if (LOG_ON) Log.d(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        if (LOG_ON) Log.d(TAG, "onEvent " + eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> map) {
        if (LOG_ON) Log.d(TAG, "onEvent " + eventId + " " + label + " " + map);
    }
}
