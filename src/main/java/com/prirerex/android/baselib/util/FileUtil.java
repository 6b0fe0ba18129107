package com.prirerex.android.baselib.util;

import android.content.Context;

import java.io.File;

/**
 * File locations.
 */
public class FileUtil {

    /**
     * The app's external files directory, or its internal files directory when there is no
     * external storage.
     */
    public static String getExternalFilesDirPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
