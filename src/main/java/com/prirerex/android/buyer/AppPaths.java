package com.prirerex.android.buyer;

import android.content.Context;

import java.io.File;

/**
 * Folders and broadcast actions of the legacy code.
 */
public class AppPaths {

    /** The action of the app's own push broadcasts (sent by MyJPushReceiver, handled by GlobalReceiver). */
    public static final String GLOBAL_BROADCAST_ACTION = "com.prirerex.android.buyer.GLOBAL_BROADCAST";
    public static final String RECEIVER_ACTION = GLOBAL_BROADCAST_ACTION;

    /** Downloaded files (e.g. the buyer gamify picture) go here; pictures are read from the same folder. */
    public static final String DOWNLOAD_DIR = downloadDir();
    public static final String pictureDir = DOWNLOAD_DIR;

    /** The article list of a trade show is requested from its first page. */
    public static final int articleListParam = AppConfig.FIRST_PAGE_NO;

    private static String downloadDir() {
        Context context = GSApplication.getInstance();
        File base = context == null ? null : context.getExternalFilesDir(null);
        if (base == null && context != null) {
            base = context.getFilesDir();
        }
        return base == null ? "download" : new File(base, "download").getAbsolutePath();
    }
}
