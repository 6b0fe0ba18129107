/*
 * Background service that downloads an update APK, checks its signature and starts installation,
 * showing its progress as a notification. onStartCommand checks the version code and URL extras
 * and shows a 0% notification. It then starts DownloadTask on a new thread, unless the static
 * downloading flag says a download is already running. The task writes the file through
 * downloadFile, compares signatures, and posts message 0 (success) or 1 (failure) to the handler.
 * On success the handler offers and starts the install, then stops the service. On failure it
 * posts a notification whose broadcast reaches RetryReceiver, which restarts the service with the
 * same extras.
 */
package com.prirerex.android.buyer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.prirerex.android.buyer.activity.MainActivity;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import com.prirerex.prirerex_app.R;

/**
 * 自定义下载服务
 *
 *
 */
public class GlobalBuyerUpdateService extends Service {

    /**
     * Taken from the start intent. It is saved to UserSession on success and sent back in the
     * retry broadcast.
     */
    private int versionCode = 0;
    /**
     * 下载文件URL
     */
    private String downloadUrl = "";
    /**
     * 通知管理器
     */
    private NotificationManager notificationManager = null;
    /**
     * 启动的Intent
     */
    private Intent launchIntent = null;
    /**
     * Set in onStartCommand to open MainActivity, and used by the progress notifications. The
     * success path replaces it with the install intent.
     */
    private PendingIntent contentIntent = null;
    /**
     * APK缓存地址
     */
    String apkPath;
    /**
     * 是否正在下载过程中
     */
    static boolean downloading;
    /**
     * 重试点击事件
     */
    RetryReceiver retryReceiver = new RetryReceiver();

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the service. Messages from the download thread are therefore handled there. what
     * 0 means success and what 1 means failure.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    // Builds an install intent for the downloaded file at apkPath.
                    Intent intent = CommonUtil.getApkInstallIntent(
                            GlobalBuyerUpdateService.this, new File(apkPath));
                    contentIntent = PendingIntent.getActivity(
                            GlobalBuyerUpdateService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    // The notification uses the same id as the progress updates, so it replaces
                    // the progress entry.
                    showNotification(
                            getResources().getString(R.string.app_name),
                            getResources()
                                    .getString(
                                            com.prirerex.prirerex_app.R.string.installAPK),
                            contentIntent);
                    // The version is recorded before installApk is called.
                    UserSession.saveVersionCode(versionCode);
                    installApk();
                    break;
                }
                case 1: {
                    // The action matches the filter registered in onCreate, so tapping this
                    // notification reaches RetryReceiver.
                    Intent retryIntent = new Intent(
                            "com.prirerex.buyer.android.action.downloaderror");
                    retryIntent.putExtra("versionCode", versionCode);
                    retryIntent.putExtra("urlString", downloadUrl);
                    // FLAG_UPDATE_CURRENT makes a second failure refresh the extras of the
                    // existing request-code-111 PendingIntent.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            GlobalBuyerUpdateService.this, 111, retryIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    showNotification(
                            getResources().getString(R.string.app_name),
                            getResources()
                                    .getString(
                                            com.prirerex.prirerex_app.R.string.download_falied),
                            pendingIntent);
                    // Returns without stopping the service, so the receiver stays registered for
                    // the retry tap.
                    return;
                }
            }
            // Reached after the success case, or for any other what value.
            stopService(new Intent(GlobalBuyerUpdateService.this, GlobalBuyerUpdateService.class));
        }
    };



    /**
     * 通知bar
     *
     * @param title
     * @param content
     * @param intent
     */
    private void showNotification(String title, String content,
                                  PendingIntent intent) {
        // Needs notificationManager, which only onStartCommand assigns. On O and later the channel
        // id and name are both the title, so the app name and the updating text each get their own
        // channel.
        Notification.Builder builder;

        // 适配8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    title, title,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(this,
                    title);
        } else {
            builder = new Notification.Builder(this);
        }

        builder.setContentTitle(title);

        builder.setContentText(content);
        builder.setContentIntent(intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(Color.RED);
        }
        builder.setSmallIcon(com.prirerex.prirerex_app.R.drawable.app_icon_white);
        builder.setLargeIcon(BitmapFactory
                .decodeResource(this.getResources(), com.prirerex.prirerex_app.R.drawable.app_icon));
        // getNotification is the older form of build(). The icon and ticker fields are then set
        // directly on the result.
        Notification notification = builder.getNotification();
        notification.icon = com.prirerex.prirerex_app.R.drawable.buyer_icon;
        notification.tickerText = getResources().getString(
                com.prirerex.prirerex_app.R.string.updating);
        // Every call uses id 0, so each notification replaces the one before.
        notificationManager.notify(0, notification);
    }


    /**
     * Streams the URL into file and returns the number of bytes written. It throws on a 404 or an
     * I/O error, and it keeps the static downloading flag true while it runs.
     */
    public long downloadFile(String url, File file) throws Exception {
        FileOutputStream os = null;
        InputStream is = null;
        HttpURLConnection httpConnection = null;
        int responseCode = 0;
        int totalSize = -1;
        long downloadedSize = 0;
        int random = 0;
        try {
            downloading = true;
            // 使用系统默认的证书信任管理器
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null,
                    new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

            URL getUrl = new URL(url);
            httpConnection = (HttpURLConnection) getUrl.openConnection();
            httpConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            httpConnection.setConnectTimeout(20000);// 设置连接主机超时（单位：毫秒）
            httpConnection.setReadTimeout(20000);// 设置从主机读取数据超时（单位：毫秒）
            // Make sure the service will not return zipped stream.
            httpConnection.setRequestProperty("Accept-Encoding", "identity");
            // This is -1 when the server sends no length. The percentage is then negative, so only
            // the first chunk posts a progress notification.
            totalSize = httpConnection.getContentLength();
            responseCode = httpConnection.getResponseCode();
            // Only 404 is rejected here. Other error codes surface when getInputStream throws.
            if (responseCode == 404) {
                throw new Exception("fail!");
            }
            is = httpConnection.getInputStream();

            // false truncates any earlier APK at this path.
            os = new FileOutputStream(file, false);
            byte buffer[] = new byte[4096];
            int readsize = 0;
            while ((readsize = is.read(buffer)) > 0) {
                os.write(buffer, 0, readsize);
                downloadedSize += readsize;
                // when the random number is 0, or the downloaded percentage is
                // already more than 10 above the last recorded one, show the changes
                if ((random == 0) || (int) (100L * downloadedSize / totalSize) - 10 > random) {
                    random += 5;
                    showNotification(
                            getResources().getString(
                                    com.prirerex.prirerex_app.R.string.updating),
                            (int) (100L * downloadedSize / totalSize) + "%",
                            contentIntent);
                }
            }

        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
            if (is != null) {
                is.close();
            }
            if (os != null) {
                os.close();
            }
            downloading = false;
        }
        return downloadedSize;
    }

    /**
     * Hands the file at apkPath to CommonUtil.installApk.
     */
    protected void installApk() {
        File apkFile = new File(apkPath);
        CommonUtil.installApk(this, apkFile);
    }

    /**
     * Compares signatures as sets, so their order does not matter. Missing package info, an empty
     * signature list or any exception gives false.
     */
    private boolean hasSameSignatureAsApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(),
                    PackageManager.GET_SIGNATURES);
            PackageInfo own = pm.getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || own == null || own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(own.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null, so clients cannot bind; the service is used through startService only.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The file name is fixed, so every download overwrites the same file.
        apkPath = CommonUtil.getStoragePath(this) + File.separator
                + "GS_Buyer.apk";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.prirerex.buyer.android.action.downloaderror");

        // Registered for the life of the service and removed in onDestroy.
        registerReceiver(retryReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (retryReceiver != null) {
            unregisterReceiver(retryReceiver);

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a system restart, returns 0 (START_STICKY_COMPATIBILITY) without
        // doing anything.
        if (intent == null) {
            return 0;
        }
        versionCode = intent.getIntExtra("versionCode", 0);
        downloadUrl = intent.getStringExtra("urlString");
        if (TextUtils.isEmpty(downloadUrl)) {
            return 0;
        }
        // Any rejected start returns before notificationManager is set, so no notification is
        // shown.
        if (versionCode <= 0) {
            return 0;
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        launchIntent = new Intent(this, MainActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        showNotification(getResources().getString(R.string.app_name),
                "0%", contentIntent);
        // A start during a download still overwrites versionCode and downloadUrl. The handler
        // reads those fields later.
        if (!downloading) {
            new Thread(new DownloadTask()).start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Restarts the service with the current fields. The service is still running after a failure,
     * so onStartCommand runs on the same instance.
     */
    public class RetryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent service = new Intent(GlobalBuyerUpdateService.this,
                    GlobalBuyerUpdateService.class);
            service.putExtra("versionCode", versionCode);
            service.putExtra("urlString", downloadUrl);
            startService(service);
        }
    }

    /**
     * The message is obtained when the task is built, on the thread that calls onStartCommand. Its
     * what value starts as success and becomes 1 on a signature mismatch or any exception.
     */
    class DownloadTask implements Runnable {

        Message message = handler.obtainMessage();

        @Override
        public void run() {
            message.what = 0;
            try {
                File file = new File(apkPath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                long totalSize = downloadFile(downloadUrl, file);
                // If nothing was written, no message is sent, so the service keeps running with
                // its last notification.
                if (totalSize > 0) {
                    if (!hasSameSignatureAsApp(file)) {
                        // The file with the mismatched signature is deleted before the failure is
                        // reported.
                        file.delete();
                        message.what = 1;
                    }
                    handler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }

}
