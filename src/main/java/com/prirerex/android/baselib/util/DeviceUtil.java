package com.prirerex.android.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.prirerex.android.baselib.ui.BaseApplication;

/**
 * Device facts: id and the on-screen navigation keys.
 */
public class DeviceUtil {

    public static String getAndroidId() {
        String id = Settings.Secure.getString(BaseApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A device without an id gives "", since the callers store it in a non-null field.
        return id == null ? "" : id;
    }

    /**
     * Height of the on-screen navigation keys in px (0 when they are hidden).
     */
    public static int getVisualKeyHeight(Context context) {
        Display display = display(context);
        if (display == null) {
            return 0;
        }
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    public static boolean visualKeyIsVisible(Context context) {
        return getVisualKeyHeight(context) > 0;
    }

    private static Display display(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return ((Activity) context).getWindowManager().getDefaultDisplay();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm == null ? null : wm.getDefaultDisplay();
    }
}
