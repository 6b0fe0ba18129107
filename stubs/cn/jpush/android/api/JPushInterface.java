/*
 * Stand-in for JPush (cn.jpush.android): no push service is reachable here, so init registers
 * nothing, the registration id stays empty and no messages arrive. Stopping and resuming push is
 * kept as local state so the app's own checks see what it asked for.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_STOPPED = "push_stopped";

    public static void init(Context context) {
        // no push server to register with
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Empty: the device never registered with the push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static boolean isPushStopped(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_STOPPED, false);
    }

    public static void stopPush(Context context) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static void setBadgeNumber(Context context, int num) {
        // badges are set by the push SDK's launcher integration, which is absent
    }
}
