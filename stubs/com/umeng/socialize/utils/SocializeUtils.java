/*
 * Stand-in for Umeng share (com.umeng.socialize): dialog helpers that ignore a dialog whose window is
 * already gone.
 */
package com.umeng.socialize.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class SocializeUtils {

    private static boolean alive(Dialog dialog) {
        if (dialog == null) return false;
        Context c = dialog.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || !((Activity) c).isFinishing();
    }

    public static void safeShowDialog(Dialog dialog) {
        try {
            if (alive(dialog) && !dialog.isShowing()) dialog.show();
        } catch (Exception ignored) {
        }
    }

    public static void safeCloseDialog(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
