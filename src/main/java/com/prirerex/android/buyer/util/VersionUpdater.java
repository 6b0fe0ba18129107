package com.prirerex.android.buyer.util;

import android.text.TextUtils;

import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.http.BaseHttpRequest;

import java.io.File;

/**
 * Starts the update the buyer agreed to: a package that was already downloaded in the background
 * (auto update) is handed to the installer; otherwise the download of that version is asked for.
 */
public class VersionUpdater {

    private final boolean autoUpdate;

    public VersionUpdater(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public void startUpdate(int versionCode, String filePath) {
        if (autoUpdate && !TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            CommonUtil.installApk(GSApplication.getInstance(), new File(filePath));
        } else {
            BaseHttpRequest.getHttpRequest().execAppUpgradeDownload(String.valueOf(versionCode));
        }
    }
}
