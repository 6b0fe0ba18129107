/*
 * Ends and starts the user session across the app's web, tracking, push, chat and analytics
 * layers. execLogout wipes WebView cookies, databases and web storage, and marks tracking as
 * logged out. It also removes the push alias, clears the stored session fields and broadcasts
 * BUS_LOGOUT. It then cancels notifications, logs out of the IM SDK and resets the analytics and
 * attribution identities. The session fields live in AppSettingUtil: login(resp, password) writes
 * them, clearLoginInfo nulls them, and isLogin reads only the URL cookie.
 */
package com.prirerex.android.buyer.util;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.appsflyer.AppsFlyerLib;
import com.example.ktbaselib.trackConfig.TrackApi;
import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.kotlin.buyer.config.ConfigHelp;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.resp.TsRegisteredResp;
import com.prirerex.android.kotlin.buyer.util.JPushUtil;
import com.prirerex.android.kotlin.buyer.util.SharePreferenceUtil;
import com.prirerex.android.loginlib.manage.UserProfilerManage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.thirdparty.SensorsThirdParty;
import com.sensorsdata.analytics.android.thirdparty.bean.SAThirdPartyName;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

public class UserUtil {

    /**
     * 静态方法
     * 登录信息置空
     */
    @Deprecated
    public static void clearLoginInfo () {
        // Nulls the same five fields that login(resp, password) writes; of these, isLogin looks
        // only at the URL cookie.
        AppSettingUtil.setLoginAccount(null);
        AppSettingUtil.setLoginToken(null);
        AppSettingUtil.setLoginUrlCookie(null);
        AppSettingUtil.setLoginUl2Cookie(null);
        AppSettingUtil.setAppAccessToken(null);
    }

    /**
     * 执行退出登录
     */
    public static void execLogout() {
        // 清理登录相关缓存、cookie, 首页刷新
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        // Both removals run asynchronously with no callback; flush then asks CookieManager to
        // persist the cookie store.
        mCookieManager.removeAllCookies(null);
        mCookieManager.removeSessionCookies(null);
        mCookieManager.flush();

        // Each database deletion sits in one try block; a failure is printed and the rest of
        // logout still runs.
        try {
            GSApplication.getContext().deleteDatabase("webview.db");
            GSApplication.getContext().deleteDatabase("webviewCache.db");
            GSApplication.getContext().deleteDatabase("webviewCookiesChromium.db");
            GSApplication.getContext().deleteDatabase("webviewCookiesChromiumPrivate.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackApi.setLoginState(false);
        TrackApi.setTrackUserState(null, true);
        LoginContext.onOutLoginStatic();
        JPushUtil.removeJPushAlias();
        clearLoginInfo();
        // Posted after the session fields are cleared, so observers that check isLogin see the
        // logged-out state.
        LiveEventBus.get("BUS_LOGOUT").post(true);
        NotificationManagerCompat manager = NotificationManagerCompat.from(BaseApplication.getInstance());
        manager.cancelAll();
        // The IM logout result is ignored; both callbacks are empty, and the remaining steps do
        // not wait for it.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {

            }
            @Override
            public void onSuccess() {

            }
        });
        ConfigHelp.setChatBotCookie("");
        WebStorage.getInstance().deleteAllData();
        SensorsDataAPI.sharedInstance().logout();
        AppsFlyerLib.getInstance().setCustomerUserId("");
        HashMap<String, Object> params = new HashMap<>();
        // Read after the analytics logout, so the id shared with AppsFlyer is the anonymous one,
        // in place of the login id that login() shared.
        params.put("sensors_distinct_id", SensorsDataAPI.sharedInstance().getAnonymousId());
        SensorsThirdParty.share(SAThirdPartyName.APPSFLYER,params);
        // Overwrites the stored config with a response whose seven fields are all empty.
        SharePreferenceUtil.INSTANCE.setShowGenieInfoConfig(new TsRegisteredResp("","","","","","",""));
    }


    /**
     * 获取输入框的输入内容
     */
    public static String getEditValue(TextView editText) {
        // The text is trimmed, so input of only spaces yields an empty string.
        return editText.getText().toString().trim();
    }

    /**
     * 是否已登录
     */
    public static boolean isLogin() {
        // Depends only on the stored URL cookie being non-empty; the token and account fields play
        // no part.
        return !TextUtils.isEmpty(AppSettingUtil.getLoginUrlCookie());
    }

    /**
     * Login of the older screens (OTP login, old register): stores the session fields that
     * clearLoginInfo clears, then does the common login work. The password is not stored.
     */
    public static void login(com.prirerex.android.buyer.response.LoginResp resp, String password) {
        AppSettingUtil.setLoginAccount(resp.getEmail());
        AppSettingUtil.setLoginToken(resp.getToken());
        AppSettingUtil.setLoginUrlCookie(resp.getUrlCookie());
        AppSettingUtil.setLoginUl2Cookie(resp.getUl2Cookie());
        AppSettingUtil.setAppAccessToken(resp.getAppAccessToken());
        // The analytics login id used next comes from UserProfilerManage, not from resp.
        login();
    }

    public static void login() {
        // Ties analytics to the id held by UserProfilerManage, so that profile must already hold
        // the user id when login() is called.
        SensorsDataAPI.sharedInstance().login(UserProfilerManage.getUserId());
        SPUtil.setSensorDeviceId(SensorsDataAPI.sharedInstance().getAnonymousId());
        // BUS_LOGIN carries an empty string; listeners react to the event alone.
        LiveEventBus.get("BUS_LOGIN").post("");
        ConfigHelp.setChatBotCookie("");

        HashMap<String, Object> params = new HashMap<>();
        params.put("sensors_login_id", UserProfilerManage.getUserId());
        // Shares the login id with AppsFlyer through the analytics SDK; execLogout later replaces
        // it with the anonymous id.
        SensorsThirdParty.share(SAThirdPartyName.APPSFLYER,params);
    }
}
