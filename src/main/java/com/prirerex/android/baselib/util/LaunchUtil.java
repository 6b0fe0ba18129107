package com.prirerex.android.baselib.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts other apps.
 */
public class LaunchUtil {

    /**
     * Opens the url in the browser; tells the user when there is none.
     */
    public static void openBrowse(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("Please download browser");
        }
    }
}
