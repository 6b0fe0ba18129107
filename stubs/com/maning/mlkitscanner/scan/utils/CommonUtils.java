/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): unit helpers.
 */
package com.maning.mlkitscanner.scan.utils;

import android.content.Context;

public class CommonUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
