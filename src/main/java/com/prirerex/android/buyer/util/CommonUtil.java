package com.prirerex.android.buyer.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.bean.AppUpgradeInfoBean;
import com.prirerex.android.buyer.bean.CountryDataBean;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.db.ImagePasswordOperationUtil;
import com.prirerex.android.buyer.response.LoginResp;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.kotlin.buyer.util.JPushUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import cn.jpush.android.api.JPushInterface;

/**
 * Static helpers shared by the screens: toasts and loading dialogs, network state, keyboard,
 * dates, HTML text, storage folders, app version and install, login info.
 */
public class CommonUtil {

    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    private static final Pattern URL_PATTERN =
            Pattern.compile("^((https?|ftp)://)?([\\w\\-]+\\.)+[\\w\\-]+(:\\d+)?(/[^\\s]*)?$");
    private static final String INVALID_EMAIL_CHARS = " ,;:\"'<>()[]\\";
    private static final String INVALID_PASSWORD_CHARS = " \"'<>\\";
    private static final long ONE_DAY_MS = 24L * 60 * 60 * 1000;
    /** Offline show data is kept this long after download. */
    private static final long SHOW_DATA_KEEP_MS = 30L * ONE_DAY_MS;

    private static ProgressDialog loadingDialog;

    // ------------------------------------------------------------------ toasts and dialogs

    public static void showToast(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showLoadingDialog(Context context, String message) {
        dismissLoadingDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage(message);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        } catch (RuntimeException e) {
            // A context that cannot hold a window (not an activity) shows no dialog.
            loadingDialog = null;
        }
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (RuntimeException ignored) {
                // the window of the dialog is already gone
            }
            loadingDialog = null;
        }
    }

    public static void showLoading(Context context, String message) {
        showLoadingDialog(context, message);
    }

    public static void showProgress(Context context, String message) {
        showLoadingDialog(context, message);
    }

    public static void showProgressDialog(Context context, String message) {
        showLoadingDialog(context, message);
    }

    public static void dismissLoading() {
        dismissLoadingDialog();
    }

    public static void hideLoading() {
        dismissLoadingDialog();
    }

    public static void dismissProgress() {
        dismissLoadingDialog();
    }

    public static void hideProgress() {
        dismissLoadingDialog();
    }

    public static void dismissProgressDialog() {
        dismissLoadingDialog();
    }

    // ------------------------------------------------------------------ network

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifi(Context context) {
        return isWifiConnected(context);
    }

    // ------------------------------------------------------------------ keyboard

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    // ------------------------------------------------------------------ text checks

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && EMAIL_PATTERN.matcher(email.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return isEmailValid(email);
    }

    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && URL_PATTERN.matcher(url.trim()).matches();
    }

    public static boolean containsWhitespace(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsAny(String text, String chars) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (chars.indexOf(text.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasInvalidEmailChars(String email) {
        return containsAny(email, INVALID_EMAIL_CHARS);
    }

    public static boolean hasInvalidPasswordChars(String password) {
        return containsAny(password, INVALID_PASSWORD_CHARS);
    }

    /** A trade show pass barcode is a run of digits. */
    public static boolean isTradeShowBarcode(String code) {
        return !TextUtils.isEmpty(code) && code.matches("\\d+");
    }

    /** The code part of a buyer badge ("code|detail"): letters and digits only. */
    public static boolean isValidBadgeCode(String code) {
        return !TextUtils.isEmpty(code) && code.trim().matches("[A-Za-z0-9]+");
    }

    /** The detail part of a buyer badge: printable text, no control characters. */
    public static boolean isValidBadgeDetail(String detail) {
        if (TextUtils.isEmpty(detail) || TextUtils.isEmpty(detail.trim())) {
            return false;
        }
        for (int i = 0; i < detail.length(); i++) {
            if (Character.isISOControl(detail.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** First letter of the first and of the last word, upper case ("John Smith" gives "JS"). */
    public static String getInitial(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        String[] parts = name.trim().split("\\s+");
        StringBuilder sb = new StringBuilder();
        sb.append(parts[0].charAt(0));
        if (parts.length > 1) {
            sb.append(parts[parts.length - 1].charAt(0));
        }
        return sb.toString().toUpperCase(Locale.ROOT);
    }

    public static String hashPassword(String password) {
        if (password == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(password.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ dates

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(millis));
    }

    public static String formatDate(String millis) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        try {
            return formatDate(Long.parseLong(millis.trim()));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date(millis));
    }

    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.ENGLISH).format(new Date(millis));
    }

    public static String formatTimestamp(String millis) {
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        try {
            return formatTimestamp(Long.parseLong(millis.trim()));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Midnight of today, local time. */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Offline show data downloaded before this moment has expired. */
    public static long getShowExpireTime() {
        return System.currentTimeMillis() - SHOW_DATA_KEEP_MS;
    }

    // ------------------------------------------------------------------ HTML

    @SuppressWarnings("deprecation")
    private static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /** The text of an HTML message; with trim, surrounding blank space and lines are dropped. */
    public static CharSequence parseHtmlContent(String html, boolean trim) {
        if (html == null) {
            return "";
        }
        Spanned spanned = fromHtml(html.replace("\n", "<br/>"));
        if (!trim) {
            return spanned;
        }
        int start = 0;
        int end = spanned.length();
        while (start < end && Character.isWhitespace(spanned.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        return spanned.subSequence(start, end);
    }

    /** Like parseHtmlContent, and the message's images are loaded into the text view. */
    public static CharSequence parseHtmlContentAndImage(String html, boolean trim, TextView textView) {
        if (html == null) {
            return "";
        }
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        Html.ImageGetter imageGetter = source -> {
            if (source == null || textView == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(source).getPath());
            if (bitmap == null) {
                return null;
            }
            Drawable drawable = new android.graphics.drawable.BitmapDrawable(textView.getResources(), bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return drawable;
        };
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html.replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
                : Html.fromHtml(html.replace("\n", "<br/>"), imageGetter, null);
        if (!trim) {
            return spanned;
        }
        return parseHtmlContent(html, true);
    }

    /** Message HTML with line breaks kept, for a WebView. */
    public static String formatHtml(String content) {
        if (content == null) {
            return "";
        }
        return content.replace("\r\n", "<br/>").replace("\n", "<br/>");
    }

    public static String processHtml(String content) {
        return wrapHtml(formatHtml(content));
    }

    /** A full HTML page around the content, scaled for the phone screen. */
    public static String wrapHtml(String content) {
        if (content == null) {
            content = "";
        }
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>"
                + "<meta charset=\"utf-8\"/></head>" + content + "</html>";
    }

    public static void updatePolicyView(Context context, String tips, TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setText(tips == null ? "" : fromHtml(tips));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static String getDeclineReasonText(Context context, String declineReason) {
        return declineReason;
    }

    /** An announcement is shown when there is one with a title or a text. */
    public static boolean shouldShowAnnouncement(Object announcement) {
        return announcement != null && !TextUtils.isEmpty(String.valueOf(announcement));
    }

    // ------------------------------------------------------------------ polygons

    /** Ray casting: whether the point lies inside the polygon given by its corners. */
    public static boolean isPointInPolygon(Point point, List<Point> polygon) {
        if (point == null || polygon == null || polygon.size() < 3) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            Point pi = polygon.get(i);
            Point pj = polygon.get(j);
            if ((pi.y > point.y) != (pj.y > point.y)
                    && point.x < (double) (pj.x - pi.x) * (point.y - pi.y) / (pj.y - pi.y) + pi.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    // ------------------------------------------------------------------ files and folders

    public static String getStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    private static String subDir(Context context, String name) {
        File dir = new File(getStoragePath(context), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getStorageDir(Context context) {
        return getStoragePath(context);
    }

    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            return subDir(context, "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getImageCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File images = new File(dir, "images");
        if (!images.exists()) {
            images.mkdirs();
        }
        return images.getAbsolutePath();
    }

    public static String getMessageDirectory(String messageId) {
        return subDir(GSApplication.getInstance(), "message" + File.separator + messageId);
    }

    public static String getMessageDir(String messageId) {
        return getMessageDirectory(messageId);
    }

    public static String getQuotationDir(String quotationId) {
        return subDir(GSApplication.getInstance(), "quotation" + File.separator + quotationId);
    }

    public static String getQuotationFileDir(String quotationId) {
        return subDir(GSApplication.getInstance(), "quotation" + File.separator + quotationId + File.separator + "File");
    }

    public static String getRequestFileDir(String requestId) {
        return subDir(GSApplication.getInstance(), "request" + File.separator + requestId + File.separator + "File");
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }

    /** Decodes an image file scaled down to at most the screen size. */
    public static Bitmap decodeBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        int maxHeight = context.getResources().getDisplayMetrics().heightPixels;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    // ------------------------------------------------------------------ app version and install

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** Whether the upgrade answer (JSON) names a newer version code than the installed one. */
    public static boolean isVersionNeedUpgrade(String upgradeJson) {
        if (TextUtils.isEmpty(upgradeJson)) {
            return false;
        }
        try {
            AppUpgradeInfoBean bean = JSON.parseObject(upgradeJson, AppUpgradeInfoBean.class);
            return bean != null && bean.getVersionCode() > getVersionCode(GSApplication.getInstance());
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static Intent getApkInstallIntent(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(getFileUri(context, apkFile), "application/vnd.android.package-archive");
        return intent;
    }

    public static void installApk(Context context, File apkFile) {
        context.startActivity(getApkInstallIntent(context, apkFile));
    }

    public static void startInstallIntent(Context context, File apkFile) {
        installApk(context, apkFile);
    }

    /** The install Intent for the APK, not started (callers wrap it in a PendingIntent). */
    public static Intent installDataTypeIntent(Context context, File apkFile) {
        return getApkInstallIntent(context, apkFile);
    }

    // ------------------------------------------------------------------ device

    @SuppressLint("HardwareIds")
    public static String getImeiOrAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId(Context context) {
        return getImeiOrAndroidId(context);
    }

    // ------------------------------------------------------------------ country

    /** The country of the device's locale. */
    public static CountryDataBean getCountryData() {
        Locale locale = Locale.getDefault();
        CountryDataBean bean = new CountryDataBean();
        bean.setCountryCode(locale.getCountry());
        bean.setCountry(locale.getDisplayCountry(Locale.ENGLISH));
        return bean;
    }

    public static CountryDataBean loadCountryInfo() {
        return getCountryData();
    }

    public static String getCountryNameFromCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String name = new Locale("", code.trim()).getDisplayCountry(Locale.ENGLISH);
        return TextUtils.isEmpty(name) ? code : name;
    }

    // ------------------------------------------------------------------ login and push

    /** Stores the login answer for both the current and the legacy screens. */
    public static void setLoginInfo(LoginResp response) {
        if (response == null) {
            return;
        }
        AppSettingUtil.setLoginAccount(response.getEmail());
        AppSettingUtil.setLoginToken(response.getToken());
        AppSettingUtil.setLoginUrlCookie(response.getUrlCookie());
        AppSettingUtil.setLoginUl2Cookie(response.getUl2Cookie());
        AppSettingUtil.setAppAccessToken(response.getAppAccessToken());
        UserSession.setEmail(response.getEmail());
        UserSession.setToken(response.getToken());
        UserSession.setUrlCookie(response.getUrlCookie());
        UserSession.setUl2Cookie(response.getUl2Cookie());
        UserSession.setAppAccessToken(response.getAppAccessToken());
    }

    /** The image password lock is on when the signed-in user has set an image password. */
    public static boolean isPasswordLockOn(Context context) {
        return !TextUtils.isEmpty(UserSession.getUrlCookie()) && ImagePasswordOperationUtil.hasImagePassword();
    }

    public static String getLoginName(Context context) {
        return UserSession.getLoginName();
    }

    public static void deleteJPushAlias() {
        JPushUtil.removeJPushAlias();
    }

    /** Resumes push after a login when it was stopped. */
    public static void starJPushFunction(boolean resume) {
        Context context = GSApplication.getInstance();
        if (resume && JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
        UserSession.setPushEnabled(true);
    }

    /** Binds the signed-in user to the push registration just received. */
    public static void jpushAppRegister() {
        String regId = JPushInterface.getRegistrationID(GSApplication.getInstance());
        if (!TextUtils.isEmpty(regId)) {
            UserSession.setRegistrationId(regId);
        }
        if (!TextUtils.isEmpty(UserSession.getUrlCookie()) || !TextUtils.isEmpty(AppSettingUtil.getLoginToken())) {
            JPushUtil.setJPushAlias();
        }
    }

    public static void logout() {
        UserUtil.execLogout();
        UserSession.clearUserInfo();
    }

    /** The session is no longer accepted: log out and open the login screen. */
    public static void handleTokenExpired() {
        logout();
        Context context = GSApplication.getInstance();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
