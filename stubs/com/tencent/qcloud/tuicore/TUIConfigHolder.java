// Stand-in for Tencent TUIKit: holds the application context that TUICore's utilities use.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public final class TUIConfigHolder {
    private static Context appContext;

    private TUIConfigHolder() {
    }

    public static void setContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The context given at login, else the running application. */
    public static Context getContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (Exception ignored) {
            }
        }
        return appContext;
    }
}
