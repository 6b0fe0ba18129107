/*
 * Stand-in for Umeng share (com.umeng.socialize): the per-context share API. With no share SDK
 * there are no pending platform results to deliver or state to keep.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UMShareAPI {
    // The served common library takes a share SDK without this field for one older than it
    // supports, and says so in a toast.
    private static boolean isZyb;
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) sInstance = new UMShareAPI();
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }

    public boolean isInstall(android.app.Activity activity, com.umeng.socialize.bean.SHARE_MEDIA platform) {
        return false;
    }
}
