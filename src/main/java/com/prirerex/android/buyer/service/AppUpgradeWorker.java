/*
 * Downloads an APK as a WorkManager job, shows its progress in a notification, then starts
 * installing it. doWork reads the version, URL and target path from the input data and posts a 0%
 * notification. It then runs downloadStart synchronously and maps the downloadResult flag to
 * success or failure. That flag is set true only after the whole body is written, and
 * showDownloadFailedNotification resets it to false. Every notification reuses notifyId, so each
 * post replaces the one before.
 */
package com.prirerex.android.buyer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.util.OkhttpUtil;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.main.MainActivity;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.kotlin.buyer.net.base.KNetworkRequestInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpgradeWorker extends Worker {

    private String versionCode;
    private String downLoadUrl;
    /**
     * Defaults to false, so doWork reports failure unless the streaming loop finishes.
     */
    private boolean downloadResult;
    /**
     * Fixed id shared by progress posts, failure posts and cancelNotify, so they all target one
     * notification slot.
     */
    private int notifyId = 101;
    private NotificationManagerCompat notificationManagerCompat;
    private Intent updateIntent;
    private PendingIntent updatePendingIntent;
    private Context context;
    private String apkFilePath;

    public AppUpgradeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The helper methods all read this field, so they work only after doWork has set it here.
        context = GSApplication.getInstance();
        Data data = getInputData();
        versionCode = data.getString("versionCode");
        downLoadUrl = data.getString("urlString");
        apkFilePath = data.getString("apkFilePath");
        updateIntent = new Intent(context, MainActivity.class);
        updateIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later need an explicit mutability flag, so FLAG_IMMUTABLE is used there
        // and FLAG_ONE_SHOT on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            updatePendingIntent =
                    PendingIntent.getActivity(
                            context, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            updatePendingIntent =
                    PendingIntent.getActivity(
                            context, 0, updateIntent, PendingIntent.FLAG_ONE_SHOT);
        }
        notificationManagerCompat = NotificationManagerCompat.from(context);
        // Posts the notification before any network work, titled with the app name at 0%.
        updateNotificationData(
                context.getResources().getString(R.string.app_name),
                "0%",
                updatePendingIntent);
        // Blocks until the download ends, which is why the result flag can be checked on the next
        // line.
        downloadStart();
        if (downloadResult) {
            return Result.success();
        } else {
            return Result.failure();
        }
    }

    private void updateNotificationData(String title, String contentText, PendingIntent mPendingIntent) {
        // The title also serves as the channel id and the channel name, so the app-name title and
        // the updating title land in two different channels.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, title)
                .setSmallIcon(R.mipmap.app_icon_white)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setColor(Color.RED)
                .setContentTitle(title)
                .setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(mPendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    title,
                    title,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(contentText);
            channel.enableVibration(false);
            // Sound and vibration are turned off so that frequent progress posts stay silent;
            // setOnlyAlertOnce above serves the same purpose.
            channel.setSound(null, null);
            channel.setVibrationPattern(new long[]{0});
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = mBuilder.build();
        notification.icon = R.mipmap.ic_launcher;
        notification.tickerText = context.getResources().getString(R.string.updating);
        // notify with the same notifyId replaces the previous notification instead of stacking a
        // new one.
        notificationManagerCompat.notify(notifyId, notification);
    }

    private void downloadStart() {
        // 请求头沿用网络层的公共请求头
        Map<String, String> header = new KNetworkRequestInfo().getHeader();
        Headers.Builder headersBuilder = new Headers.Builder();
        for (Map.Entry<String, String> entry : header.entrySet()) {
            headersBuilder.add(entry.getKey(), entry.getValue());
        }
        // The request is tagged with versionCode and built from the shared headers collected
        // above.
        Request request = new Request.Builder().url(downLoadUrl)
                .tag(versionCode)
                .headers(headersBuilder.build()).build();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        OkhttpUtil.setCertificates(okHttpClientBuilder);
        final Call call = okHttpClientBuilder.build().newCall(request);
        try {
            // A synchronous call, which fits because doWork already runs off the main thread.
            Response response = call.execute();
            if (response.isSuccessful()) {
                byte[] b = new byte[1024];
                int size;
                File file = new File(apkFilePath);
                // Removes any earlier file at apkFilePath before the new bytes are written.
                if (file.exists()) {
                    file.delete();
                }
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    outputStream = new FileOutputStream(file);
                    long totalLength = response.body().contentLength();
                    long currentLength = 0;
                    int percentage = 0;
                    int id = 0;
                    while ((size = inputStream.read(b)) != -1) {
                        outputStream.write(b, 0, size);
                        currentLength += size;
                        // contentLength is -1 when the size is unknown; this guard avoids dividing
                        // by it and leaves the percentage at 0.
                        if (totalLength > 0) {
                            percentage = (int) (100 * currentLength / totalLength); //获取当前下载百分比
                        }
                        // id grows by one per post, so posts fire while percentage exceeds id + 2.
                        // For example, the first chunk posts at 0% (id becomes 1), then posts come
                        // at 4% and 5%. After a jump to 50%, every chunk posts until id reaches
                        // 48.
                        if (id == 0 || percentage - 2 > id) {
                            id++;
                            updateNotificationData(context.getResources().getString(R.string.updating),
                                    percentage + "%", updatePendingIntent);
                        }
                    }
                    outputStream.flush();
                    downloadResult = true;
                    // Clears the progress notification before the installer is launched.
                    cancelNotify();
                    Intent installIntent =
                            CommonUtil.installDataTypeIntent(context, new File(apkFilePath));
                    // Android 12 以上版本 PendingIntent 需要指定 FLAG_IMMUTABLE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From here on, updatePendingIntent targets the installer instead of
                        // MainActivity, so a later failure notification opens the installer.
                        updatePendingIntent =
                                PendingIntent.getActivity(
                                        context,
                                        0,
                                        installIntent,
                                        PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        updatePendingIntent =
                                PendingIntent.getActivity(
                                        context,
                                        0,
                                        installIntent,
                                        PendingIntent.FLAG_ONE_SHOT);
                    }
                    // A null versionCode would be stored as the text "null", because
                    // String.valueOf is given an Object.
                    SPUtil.setWriteVersionName(String.valueOf(versionCode));
                    CommonUtil.startInstallIntent(context, new File(apkFilePath));
                } catch (Exception e) {
                    showDownloadFailedNotification();
                } finally {
                    //关闭IO流
                    if (inputStream != null) {
                        // An IOException from close escapes this finally block and reaches the
                        // outer catch, which also posts the failure notification.
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } else {
                // For a non-2xx status, the response is closed without reading and the failure
                // notification is posted.
                response.close();
                showDownloadFailedNotification();
            }
        } catch (Exception e) {
            // Catches errors from execute itself, from opening the file and from closing the
            // streams.
            showDownloadFailedNotification();
        }
    }

    private void cancelNotify() {
        // Uses the platform manager rather than the compat instance, but cancels the same
        // notifyId.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
    }

    private void showDownloadFailedNotification() {
        // Resetting the flag makes doWork return failure. The notification reuses the app-name
        // channel and whichever PendingIntent is current.
        downloadResult = false;
        updateNotificationData(context.getResources().getString(R.string.app_name), context.getResources().getString(R.string.download_failed), updatePendingIntent);
    }
}
