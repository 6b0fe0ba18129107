package com.prirerex.android.buyer.common;

import android.content.Context;
import android.text.TextUtils;

import com.prirerex.android.buyer.db.TradeShowOffLineOperationUtil;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Downloads a trade show's offline exhibitor data into the app's storage folder, by hand (from the
 * show's page) or as an automatic update over Wi-Fi. It reports the start and the result as
 * events, and records a finished download for the show.
 */
public class OfflineDownloadManager {

    private static final OfflineDownloadManager INSTANCE = new OfflineDownloadManager();

    public static OfflineDownloadManager getInstance() {
        return INSTANCE;
    }

    /** A download the buyer asked for; isNewDownload tells a first download from an update. */
    public void download(Context context, String url, String tsId, String showId, boolean isNewDownload) {
        start(context, url, tsId, showId, false, isNewDownload);
    }

    /** An automatic update of data downloaded before. */
    public void downloadUpdate(Context context, String url, String tsId, String showId) {
        start(context, url, tsId, showId, true, false);
    }

    private void start(Context context, String url, final String tsId, final String showId,
                       final boolean isAutoDownload, final boolean isNewDownload) {
        String dir = CommonUtil.getStorageDir(context);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir)) {
            EventBus.getDefault().post(new EventUtil.DownloadOffLineStatusEvent(tsId, showId, false, isAutoDownload, isNewDownload));
            return;
        }
        EventBus.getDefault().post(new EventUtil.DownloadOffLineInProgressEvent(tsId, showId, 0, isAutoDownload));
        String fileName = "offline_" + tsId + "_" + showId + ".csv";
        FileDownloader.getInstance().download(url, dir, fileName, new FileDownloader.DownloadCallback() {
            @Override
            public void onDownloadFinished(boolean success, String u, String path) {
                if (success) {
                    TradeShowOffLineOperationUtil.updateToDownloadSuccess(tsId, showId, isAutoDownload);
                    EventBus.getDefault().post(new EventUtil.DownloadOffLineInProgressEvent(tsId, showId, 100, isAutoDownload));
                }
                EventBus.getDefault().post(new EventUtil.DownloadOffLineStatusEvent(tsId, showId, success, isAutoDownload, isNewDownload));
            }
        });
    }
}
