/*
 * Stand-in for LitePal (org.litepal): the Application base class. It keeps the application
 * object so the database helper and callers (WeApplication.getContext()) can reach a Context.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    /** Lets an app that does not extend this class hand its Context to the database layer. */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePalApplication has no Context: the Application must extend it or call initialize()");
        }
        return sContext;
    }
}
