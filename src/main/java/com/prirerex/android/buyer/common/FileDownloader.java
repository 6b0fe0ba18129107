package com.prirerex.android.buyer.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.bean.DownloadEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Downloads attachments and other files in the background. A downloaded attachment row opens the
 * file; a not yet downloaded one starts the download and shows its state on the row's icons.
 */
public class FileDownloader {

    private static final FileDownloader INSTANCE = new FileDownloader();
    private static final int TIMEOUT_MS = 30 * 1000;

    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Callbacks of a download. The task's Future is handed over once (under each of the names the
     * screens use), and the result when the download ends.
     */
    public abstract static class DownloadCallback {
        public void onTaskCreated(Future future) {
        }

        public void onFutureCreated(Future future) {
        }

        public void onTaskAdded(Future task) {
        }

        public void onTaskSubmitted(Future task) {
        }

        public void onDownloadFinished(boolean success, String url, String path) {
        }
    }

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    /**
     * For an attachment row: opens the file when it is already downloaded, otherwise downloads it
     * into dir/fileName, showing "downloading" and then "downloaded" on the status icon.
     */
    public void download(final Context context, final File file, final ImageView statusIv, final ImageView startIv,
                         int downloadStatus, String url, String dir, String fileName, final String mimeType,
                         final DownloadCallback callback) {
        if (downloadStatus == DownloadEnum.StatusResultEnum.DOWNLOADED.type && file != null && file.exists()) {
            DocumentOpener.openDocument(context, file, mimeType);
            return;
        }
        if (downloadStatus == DownloadEnum.StatusResultEnum.DOWNLOADING.type) {
            return;
        }
        if (startIv != null) {
            startIv.setVisibility(View.VISIBLE);
        }
        download(url, dir, fileName, new DownloadCallback() {
            @Override
            public void onDownloadFinished(boolean success, String u, String path) {
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                if (startIv != null) {
                    startIv.setVisibility(View.GONE);
                }
                if (statusIv != null) {
                    statusIv.setBackgroundResource(success ? R.drawable.document_downloaded : R.drawable.document_undownload);
                }
                if (callback != null) {
                    callback.onDownloadFinished(success, u, path);
                }
            }
        }, callback);
    }

    /** Downloads url into dir/fileName in the background. */
    public void download(String url, String dir, String fileName, DownloadCallback callback) {
        download(url, dir, fileName, callback, callback);
    }

    private void download(final String url, final String dir, final String fileName,
                          final DownloadCallback resultCallback, DownloadCallback taskCallback) {
        Future<?> future = executor.submit(() -> {
            File target = new File(dir, fileName);
            boolean success = fetch(url, target);
            final String path = target.getAbsolutePath();
            if (resultCallback != null) {
                mainHandler.post(() -> resultCallback.onDownloadFinished(success, url, path));
            }
        });
        if (taskCallback != null) {
            taskCallback.onTaskCreated(future);
            taskCallback.onFutureCreated(future);
            taskCallback.onTaskAdded(future);
            taskCallback.onTaskSubmitted(future);
        }
    }

    private boolean fetch(String url, File target) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File partial = new File(target.getAbsolutePath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                }
            }
            if (target.exists()) {
                target.delete();
            }
            return partial.renameTo(target);
        } catch (IOException | RuntimeException e) {
            partial.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
