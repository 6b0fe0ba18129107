package com.prirerex.android.buyer.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.db.ImagePasswordBean;

import org.litepal.crud.DataSupport;

/**
 * The login session of the legacy screens, kept in SharedPreferences. Several callers read or
 * write one stored value under different names (e.g. setToken/getUserToken/getLoginToken); those
 * names share one key here.
 */
public class UserSession {

    private static final String PREFS_NAME = "user_session";

    private static final String KEY_LOGIN_NAME = "login_name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_URL_COOKIE = "url_cookie";
    private static final String KEY_UL2_COOKIE = "ul2_cookie";
    private static final String KEY_ACCESS_TOKEN = "app_access_token";
    private static final String KEY_DISTIL_TOKEN = "distil_token";
    private static final String KEY_LOGIN_STATE = "login_state_";
    private static final String KEY_LOGIN_TIME = "login_time";
    private static final String KEY_TOKEN_UPDATE_TIME = "token_update_time";
    private static final String KEY_PUSH_REGISTER_TIME = "push_register_time";
    private static final String KEY_SYNC_TIME = "exhibitor_sync_time";
    private static final String KEY_LAST_QUOTES_POST_TIME = "last_quotes_post_time";
    private static final String KEY_LAST_INQUIRE_POST_TIME = "last_inquire_post_time";
    private static final String KEY_PUSH_ENABLED = "push_enabled";
    private static final String KEY_PUSH_BOUND = "push_bound";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_REGISTRATION_ID_CHANGED = "registration_id_changed";
    private static final String KEY_SAVED_VERSION_CODE = "saved_version_code";
    private static final String KEY_LATEST_VERSION_CODE = "latest_version_code";
    private static final String KEY_HAS_NEW_VERSION = "has_new_version";
    private static final String KEY_GUIDE_PAGE_SEEN = "guide_page_seen";
    private static final String KEY_GAMIFY_FILE_PATH = "gamify_file_path";
    private static final String KEY_SHA_KEY = "sha_key";

    private static SharedPreferences prefs() {
        return GSApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        return prefs().getString(key, "");
    }

    private static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    private static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    // ---- account ----

    public static void setLoginName(String loginName) {
        putString(KEY_LOGIN_NAME, loginName);
    }

    public static void saveAccount(String account) {
        setLoginName(account);
    }

    public static String getLoginName() {
        return getString(KEY_LOGIN_NAME);
    }

    public static String getAccount() {
        return getLoginName();
    }

    public static String getUserName() {
        return getLoginName();
    }

    public static void setEmail(String email) {
        putString(KEY_EMAIL, email);
    }

    public static void saveEmail(String email) {
        setEmail(email);
    }

    public static String getEmail() {
        return getString(KEY_EMAIL);
    }

    public static String getUserEmail() {
        return getEmail();
    }

    public static void setPassword(String password) {
        putString(KEY_PASSWORD, password);
    }

    public static void savePassword(String password) {
        setPassword(password);
    }

    // ---- token and cookies ----

    public static void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static void saveToken(String token) {
        setToken(token);
    }

    public static String getToken() {
        return getString(KEY_TOKEN);
    }

    public static String getUserToken() {
        return getToken();
    }

    public static String getLoginToken() {
        return getToken();
    }

    public static String getSessionToken() {
        return getToken();
    }

    public static String getAuthToken() {
        return getToken();
    }

    public static String getSessionId() {
        return getToken();
    }

    public static void setUrlCookie(String urlCookie) {
        putString(KEY_URL_COOKIE, urlCookie);
    }

    public static void saveUrlCookie(String urlCookie) {
        setUrlCookie(urlCookie);
    }

    public static String getUrlCookie() {
        return getString(KEY_URL_COOKIE);
    }

    public static String getUlCookie() {
        return getUrlCookie();
    }

    /** The user id of the legacy requests is the login's url cookie. */
    public static String getUserId() {
        return getUrlCookie();
    }

    public static String getBuyerId() {
        return getUrlCookie();
    }

    public static void setUl2Cookie(String ul2Cookie) {
        putString(KEY_UL2_COOKIE, ul2Cookie);
    }

    public static void saveUl2Cookie(String ul2Cookie) {
        setUl2Cookie(ul2Cookie);
    }

    public static String getUl2Cookie() {
        return getString(KEY_UL2_COOKIE);
    }

    public static void setAppAccessToken(String appAccessToken) {
        putString(KEY_ACCESS_TOKEN, appAccessToken);
    }

    public static void saveAppAccessToken(String appAccessToken) {
        setAppAccessToken(appAccessToken);
    }

    public static void setAccessToken(String accessToken) {
        setAppAccessToken(accessToken);
    }

    public static String getAccessToken() {
        return getString(KEY_ACCESS_TOKEN);
    }

    public static String getRefreshToken() {
        return getAccessToken();
    }

    public static void setDistilToken(String distilToken) {
        putString(KEY_DISTIL_TOKEN, distilToken);
    }

    public static String getDistilToken() {
        return getString(KEY_DISTIL_TOKEN);
    }

    public static String getXDToken() {
        return getDistilToken();
    }

    /** The key the image password of this device is hashed with; made once and kept. */
    public static String getShaKey() {
        String key = getString(KEY_SHA_KEY);
        if (TextUtils.isEmpty(key)) {
            key = java.util.UUID.randomUUID().toString();
            putString(KEY_SHA_KEY, key);
        }
        return key;
    }

    // ---- login state ----

    public static void setLoginState(String urlCookie, boolean loggedIn) {
        prefs().edit().putBoolean(KEY_LOGIN_STATE + urlCookie, loggedIn).apply();
    }

    /** Whether the account of this url cookie has set an image password on this device. */
    public static boolean hasImagePassword(String urlCookie) {
        return DataSupport.where("urlCookie = ?", urlCookie).count(ImagePasswordBean.class) > 0;
    }

    public static void saveLoginCookie(String urlCookie, boolean loggedIn) {
        setUrlCookie(urlCookie);
        setLoginState(urlCookie, loggedIn);
    }

    /** A push opened while no session is stored restarts the app at its main screen. */
    public static boolean needsRestart() {
        return TextUtils.isEmpty(getUrlCookie());
    }

    public static void setLoginTime(long time) {
        putLong(KEY_LOGIN_TIME, time);
    }

    public static long getLoginTime() {
        return getLong(KEY_LOGIN_TIME, 0);
    }

    public static void setTokenUpdateTime(long time) {
        putLong(KEY_TOKEN_UPDATE_TIME, time);
    }

    public static long getLastRefreshTime() {
        return getLong(KEY_TOKEN_UPDATE_TIME, 0);
    }

    public static void setPushRegisterTime(long time) {
        putLong(KEY_PUSH_REGISTER_TIME, time);
    }

    public static long getLastPeriodicPostTime() {
        return getLong(KEY_PUSH_REGISTER_TIME, 0);
    }

    public static void saveSyncTime(long time) {
        putLong(KEY_SYNC_TIME, time);
    }

    public static long getLastExhibitorSyncTime() {
        return getLong(KEY_SYNC_TIME, 0);
    }

    public static long getLastTradeShowSyncTime() {
        return getLong(KEY_SYNC_TIME, 0);
    }

    public static void setLastQuotesPostTime(long time) {
        putLong(KEY_LAST_QUOTES_POST_TIME, time);
    }

    public static long getLastQuotesPostTime() {
        return getLong(KEY_LAST_QUOTES_POST_TIME, 0);
    }

    public static void setLastInquirePostTime(long time) {
        putLong(KEY_LAST_INQUIRE_POST_TIME, time);
    }

    public static long getLastInquirePostTime() {
        return getLong(KEY_LAST_INQUIRE_POST_TIME, 0);
    }

    // ---- push ----

    public static void setPushEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply();
    }

    public static boolean isPushEnabled() {
        return prefs().getBoolean(KEY_PUSH_ENABLED, true);
    }

    public static void setPushBound(boolean bound) {
        prefs().edit().putBoolean(KEY_PUSH_BOUND, bound).apply();
    }

    public static void setRegistrationId(String registrationId) {
        putString(KEY_REGISTRATION_ID, registrationId);
    }

    public static String getPushRegistrationId() {
        return getString(KEY_REGISTRATION_ID);
    }

    public static String getPushRegId() {
        return getPushRegistrationId();
    }

    public static void setRegistrationIdChanged(boolean changed) {
        prefs().edit().putBoolean(KEY_REGISTRATION_ID_CHANGED, changed).apply();
    }

    // ---- versions and guide ----

    public static void setSavedVersionCode(int versionCode) {
        prefs().edit().putInt(KEY_SAVED_VERSION_CODE, versionCode).apply();
    }

    public static int getSavedVersionCode() {
        return prefs().getInt(KEY_SAVED_VERSION_CODE, -1);
    }

    /** The version code of the newest apk this app has downloaded. */
    public static void saveVersionCode(int versionCode) {
        prefs().edit().putInt(KEY_LATEST_VERSION_CODE, versionCode).apply();
    }

    public static int getLatestVersionCode() {
        return prefs().getInt(KEY_LATEST_VERSION_CODE, 0);
    }

    public static void setHasNewVersion(boolean hasNewVersion) {
        prefs().edit().putBoolean(KEY_HAS_NEW_VERSION, hasNewVersion).apply();
    }

    public static void setGuidePageSeen(boolean seen) {
        prefs().edit().putBoolean(KEY_GUIDE_PAGE_SEEN, seen).apply();
    }

    public static boolean isGuidePageSeen() {
        return prefs().getBoolean(KEY_GUIDE_PAGE_SEEN, false);
    }

    public static void setGamifyFilePath(String path) {
        putString(KEY_GAMIFY_FILE_PATH, path);
    }

    public static String getGamifyFilePath() {
        return getString(KEY_GAMIFY_FILE_PATH);
    }

    /** Logs out: the account's session values go, device settings (versions, guide) stay. */
    public static void clearUserInfo() {
        prefs().edit()
                .remove(KEY_EMAIL)
                .remove(KEY_PASSWORD)
                .remove(KEY_TOKEN)
                .remove(KEY_URL_COOKIE)
                .remove(KEY_UL2_COOKIE)
                .remove(KEY_ACCESS_TOKEN)
                .remove(KEY_LOGIN_TIME)
                .remove(KEY_TOKEN_UPDATE_TIME)
                .remove(KEY_GAMIFY_FILE_PATH)
                .apply();
    }
}
