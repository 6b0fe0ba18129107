package com.prirerex.android.baselib.util;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness of an activity's window, on the system 0..255 scale.
 */
public class BrightnessUtil {

    private static final int MAX_BRIGHTNESS = 255;

    public static int getMaxBrightness(Activity activity) {
        return MAX_BRIGHTNESS;
    }

    /**
     * The system brightness setting.
     */
    public static int getBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return MAX_BRIGHTNESS / 2;
        }
    }

    public static void setActivityLight(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(brightness, MAX_BRIGHTNESS)) / (float) MAX_BRIGHTNESS;
        activity.getWindow().setAttributes(lp);
    }
}
