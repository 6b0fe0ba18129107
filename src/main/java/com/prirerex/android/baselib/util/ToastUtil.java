package com.prirerex.android.baselib.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.prirerex.android.baselib.ui.BaseApplication;

/**
 * Shows short messages as Toasts on the main thread. A new message replaces the one on screen.
 * The int argument of show(String, int) is the Toast duration (Toast.LENGTH_SHORT/LENGTH_LONG);
 * any other value is shown short.
 */
public class ToastUtil {

    private static Toast sToast;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg, int duration) {
        show((CharSequence) msg, duration);
    }

    /**
     * Shows the message for about durationMillis: a long toast from 3.5 s on, a short one below.
     */
    public static void show(String msg, long durationMillis) {
        show(msg, durationMillis >= 3500L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * Shows a styled message (its spans are kept), long or short as show(String, int).
     */
    public static void show(CharSequence msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg, length);
        } else {
            sHandler.post(() -> showNow(msg, length));
        }
    }

    /**
     * Shows the message only when isToast is true (null counts as true).
     */
    public static void show(String msg, Boolean isToast) {
        if (isToast == null || isToast) {
            show(msg);
        }
    }

    /**
     * Shows the message of a failure.
     */
    public static void show(Throwable throwable) {
        if (throwable != null) {
            show(throwable.getMessage());
        }
    }

    /**
     * Shows the points earned by an action, e.g. "+ 10 points". Nothing for an empty or zero score.
     */
    public static void showScoreToast(String score) {
        if (TextUtils.isEmpty(score) || "0".equals(score.trim())) {
            return;
        }
        show("+ " + score + " points");
    }

    private static void showNow(CharSequence msg, int length) {
        if (BaseApplication.getContext() == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BaseApplication.getContext(), msg, length);
        sToast.show();
    }
}
