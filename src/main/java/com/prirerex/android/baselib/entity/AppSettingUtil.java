/*
 * Static accessors that read and write single app settings through PreferencesUtils, each under
 * one string key constant: tip flags, translation languages, sign-in tokens and cookies, category
 * IDs, cached JSON and counters. Some keys are format patterns completed with a sign-in token, so
 * login time, email send time and user info are stored separately for each token. getUserInfo
 * falls back to building a user from UserProfilerManage when nothing is stored under the current
 * token. Getters that pass no default rely on PreferencesUtils' own default for a missing key.
 */
package com.prirerex.android.baselib.entity;

import android.text.TextUtils;

import com.prirerex.android.baselib.util.PreferencesUtils;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.loginlib.manage.UserProfilerManage;
import com.prirerex.android.loginlib.model.UserProfileEntity;

/**
 * Holds no state of its own; every value lives in preferences, so all members are static and can
 * be called from any component.
 */
@Deprecated
@kotlin.Deprecated(message = "已过期，不要再做维护")
public class AppSettingUtil {

    /**
     * Counter keys, incremented one step at a time by setUnDOIChatCount and setUnDOIRFICount.
     */
    private static final String UN_DOI_CHAT_COUNT = "un_doi_chat_count";
    private static final String UN_DOI_RIF_COUNT = "un_doi_rif_count";

    private static final String LOGIN_TOKEN = "login_token";
    private static final String LOGIN_ACCOUNT = "login_account";
    private static final String LOGIN_URL_COOKIE = "login_url_cookie";
    private static final String LOGIN_UL2_COOKIE = "login_ul2_cookie";
    private static final String APP_ACCESS_TOKEN = "app_access_token";
    private static final String DOWNLOAD_LATEST_VERSION = "download_latest_version";
    public static final String IS_FORCE_UPGRADE = "is_force_upgrade";

    /**
     * %s is filled by String.format with the token read from LOGIN_TOKEN, or a given one, e.g.
     * token "abc" gives "save_login_time_abc". A null token yields the literal text "null" in the
     * key.
     */
    private static final String SAVE_LOGIN_TIME = "save_login_time_%s";
    /**
     * Filled with UserProfilerManage's token, not the LOGIN_TOKEN value, so getUserInfo and
     * onSaveUserInfo must both use that same source.
     */
    private static final String SAVE_USER_INFO = "save_user_info_%s";
    private static final String L2_CATEGORY_ID = "l2_category_id";
    private static final String L2_CATEGORY_PRODID_ID = "l2_category_prodid_id";
    private static final String GET_SOURCING_CATEGORY_L1 = "get_category_l1";
    private static final String GET_SOURCING_CATEGORY_L2 = "get_category_l2";

    private static final String IS_HAS_SYNCHRONIZE = "is_has_synchronize";

    private static final String IS_SHOWING_WELCOME = "is_showing_welcome";

    private static final String JPUSH_REG_ID = "jpush_reg_id";
    private static final String CACHE_BANNER_DATA = "cache_banner_data";

    /**
     * 发送验证邮件时间
     */
    private static final String SAVE_DOI_SEND_TIME = "save_doi_send_time_%s";

    private static final String CHAT_TRANSLATION_SHOW_TIPS = "chat_translation_show_tips";

    /**
     * Editing this key string makes every stored flag unreachable, so every user reads false again
     * until the setter runs.
     */
    private static final String CHAT_INPUT_MORE_PANEL_NEW_TIPS = "chat_input_more_panel_new_tips_v3.3.0";


    /**
     * 聊天译文消息展示tips
     */
    public static void setChatTranslationShowTips(boolean isShow) {
        PreferencesUtils.putBoolean(AppSettingUtil.CHAT_TRANSLATION_SHOW_TIPS, isShow);
    }

    public static boolean isChatTranslationShowTips() {
        // Missing key reads as false, so the tip state stays false until the setter stores a
        // value.
        return PreferencesUtils.getBoolean(AppSettingUtil.CHAT_TRANSLATION_SHOW_TIPS, false);
    }




    private static final String TRANSLATION_OUT_OPEN_TIPS = "translation_out_open_tips";

    public static void setTranslationOutOpenTips(boolean isOpenTips) {
        PreferencesUtils.putBoolean(AppSettingUtil.TRANSLATION_OUT_OPEN_TIPS, isOpenTips);
    }

    public static boolean isTranslationOutOpenTips() {
        return PreferencesUtils.getBoolean(AppSettingUtil.TRANSLATION_OUT_OPEN_TIPS, false);
    }


    /**
     * As with the input panel key, changing this text resets the flag for everyone.
     */
    private static final String NEW_CHAT_RED_POINT_TIPS = "new_chat_red_point_tips_v3.3.0";


    public static void setChatNewRedPointTips(boolean isShow) {
        PreferencesUtils.putBoolean(AppSettingUtil.NEW_CHAT_RED_POINT_TIPS, isShow);
    }

    public static void setInputMorePanelNewTips(boolean isShow) {
        PreferencesUtils.putBoolean(AppSettingUtil.CHAT_INPUT_MORE_PANEL_NEW_TIPS, isShow);
    }

    public static boolean isChatNewRedPointTips() {
        return PreferencesUtils.getBoolean(AppSettingUtil.NEW_CHAT_RED_POINT_TIPS, false);
    }

    /**
     * 聊天中编辑面板新功能的 marker tips 展示
     */
    public static boolean isInputMorePanelNewTips() {
        return PreferencesUtils.getBoolean(AppSettingUtil.CHAT_INPUT_MORE_PANEL_NEW_TIPS, false);
    }



    private static final String TRANSLATION_INCOMING_MESSAGE = "translation_incoming_message";

    /**
     * 翻译接受的消息
     */
    public static void setTranslationIncomingMessage(boolean isOpen) {
        PreferencesUtils.putBoolean(AppSettingUtil.TRANSLATION_INCOMING_MESSAGE, isOpen);
    }

    public static boolean isOpenTranslationIncomingMessage() {
        // Defaults to false, so incoming translation is off until turned on.
        return PreferencesUtils.getBoolean(AppSettingUtil.TRANSLATION_INCOMING_MESSAGE, false);

    }

    private static final String TRANSLATION_OUTGOING_MESSAGE = "translation_outgoing_message";

    /**
     *   翻译自己输入的消息
     */

    public static void setTranslationOutgoingMessage(boolean isOpen) {
        PreferencesUtils.putBoolean(AppSettingUtil.TRANSLATION_OUTGOING_MESSAGE, isOpen);
    }

    public static boolean isOpenTranslationOutgoingMessage() {
        return PreferencesUtils.getBoolean(AppSettingUtil.TRANSLATION_OUTGOING_MESSAGE, false);

    }

    private static final String TRANSLATION_AUTO_TO_LANGUAGE = "translation_auto_to_language";
    private static final String TRANSLATION_OUT_FROM_LANGUAGE = "translation_out_from_language";
    private static final String TRANSLATION_OUT_TO_LANGUAGE = "translation_out_to_language";

    /**
     * 记录自动翻译 时的语言
     */
    public static void setTranslationFromAutoToLanguage(String language) {
        PreferencesUtils.putString(AppSettingUtil.TRANSLATION_AUTO_TO_LANGUAGE, language);
    }

    public static String getTranslationFromAutoToLanguage() {
        // getString returns a stored empty string as is, so this check maps both a missing and an
        // empty value to "en". Stored "" gives "en", stored "fr" gives "fr". The preference is
        // read twice.
        if (TextUtils.isEmpty(PreferencesUtils.getString(AppSettingUtil.TRANSLATION_AUTO_TO_LANGUAGE, "en"))) {
            return "en";
        } else {
            return PreferencesUtils.getString(AppSettingUtil.TRANSLATION_AUTO_TO_LANGUAGE, "en");

        }
    }

    /**
     * 记录发送时翻译时的语言
     */
    public static void setTranslationOutFromLanguage(String language) {
        PreferencesUtils.putString(AppSettingUtil.TRANSLATION_OUT_FROM_LANGUAGE, language);

    }

    public static String getTranslationOutFromLanguage() {
        // Same empty-to-default mapping as the auto-translate language, with "en" as the default.
        if (TextUtils.isEmpty(PreferencesUtils.getString(AppSettingUtil.TRANSLATION_OUT_FROM_LANGUAGE, "en"))) {
            return "en";
        } else {
            return PreferencesUtils.getString(AppSettingUtil.TRANSLATION_OUT_FROM_LANGUAGE, "en");
        }
    }

    public static void setTranslationOutToLanguage(String language) {
        PreferencesUtils.putString(AppSettingUtil.TRANSLATION_OUT_TO_LANGUAGE, language);

    }

    public static String getTranslationOutToLanguage() {
        // Outgoing target defaults to "zh": stored "" or no entry both give "zh".
        if (TextUtils.isEmpty(PreferencesUtils.getString(AppSettingUtil.TRANSLATION_OUT_TO_LANGUAGE, "zh"))) {
            return "zh";
        } else {
            return PreferencesUtils.getString(AppSettingUtil.TRANSLATION_OUT_TO_LANGUAGE, "zh");
        }
    }


    public static String getLoginAccount() {
        // No default is passed, so a missing account yields whatever PreferencesUtils returns for
        // an absent key.
        return PreferencesUtils.getString(LOGIN_ACCOUNT);
    }

    @Deprecated
    public static void setLoginAccount(String account) {
        PreferencesUtils.putString(LOGIN_ACCOUNT, account);
    }

    public static String getLoginToken() {
        return PreferencesUtils.getString(LOGIN_TOKEN);
    }

    @Deprecated
    public static void setLoginToken(String token) {
        PreferencesUtils.putString(LOGIN_TOKEN, token);
    }

    public static String getLoginUrlCookie() {
        return PreferencesUtils.getString(LOGIN_URL_COOKIE);
    }

    @Deprecated
    public static void setLoginUrlCookie(String cookie) {
        PreferencesUtils.putString(LOGIN_URL_COOKIE, cookie);
    }

    public static String getLoginUl2Cookie() {
        return PreferencesUtils.getString(LOGIN_UL2_COOKIE);
    }

    @Deprecated
    public static void setLoginUl2Cookie(String account) {
        PreferencesUtils.putString(LOGIN_UL2_COOKIE, account);
    }

    public static String getAppAccessToken() {
        return PreferencesUtils.getString(APP_ACCESS_TOKEN);
    }

    @Deprecated
    public static void setAppAccessToken(String appAccessToken) {
        PreferencesUtils.putString(APP_ACCESS_TOKEN, appAccessToken);
    }

    public static int getDownloadLatestInfo() {
        // Reads an int under the download-latest-version key with PreferencesUtils' default for a
        // missing value.
        return PreferencesUtils.getInt(DOWNLOAD_LATEST_VERSION);
    }

    public static void setIsForceUpgrade(boolean isForceUpgrade) {
        PreferencesUtils.putBoolean(IS_FORCE_UPGRADE, isForceUpgrade);
    }

    public static boolean getIsForceUpgrade() {
        // The key is public, so other code may read or write this flag directly under the same
        // name.
        return PreferencesUtils.getBoolean(IS_FORCE_UPGRADE);
    }

    /**
     * 记录登陆的时间
     */
    public static void setSaveLoginTime(long time) {
        // Keyed by the LOGIN_TOKEN value at call time, so setLoginToken must run first. After a
        // token change, the no-argument getter reads the new token's entry, not the old one.
        PreferencesUtils.putLong(String.format(SAVE_LOGIN_TIME, getLoginToken()), time);
    }

    public static long getSaveLoginTime() {
        return PreferencesUtils.getLong(String.format(SAVE_LOGIN_TIME, getLoginToken()));
    }

    /**
     * Reads the entry for an explicit token, e.g. one other than the current LOGIN_TOKEN value.
     */
    public static long getSaveLoginTime(String token) {
        return PreferencesUtils.getLong(String.format(SAVE_LOGIN_TIME, token));
    }


    /**
     * 保存二级类目的ID
     */
    public static void setL2CategoryId(String categoryId) {
        PreferencesUtils.putString(L2_CATEGORY_ID, categoryId);
    }

    public static String getL2CategoryId() {
        return PreferencesUtils.getString(L2_CATEGORY_ID);

    }

    /**
     * 缓存 sourcing 的第四级目录的 ID 和 对应的 ProdId
     */
    public static String getSearchL4CategoryId() {
        return PreferencesUtils.getString(SEARCH_L4_CATEGORY_ID);

    }

    private static final String SEARCH_L4_CATEGORY_ID = "search_l4_category_id";

    public static void setSearchL4CategoryId(String categoryId) {
        PreferencesUtils.putString(SEARCH_L4_CATEGORY_ID, categoryId);
    }

    public static String getSearchL4CategoryProdId() {
        return PreferencesUtils.getString(SEARCH_L4_CATEGORY_PROD_ID);

    }

    private static final String SEARCH_L4_CATEGORY_PROD_ID = "search_l4_category_prod_id";

    public static void setSearchL4CategoryProdId(String prodId) {
        PreferencesUtils.putString(SEARCH_L4_CATEGORY_PROD_ID, prodId);
    }

    public static void setIsHasSynchronize(boolean isHasSynchronize) {
        PreferencesUtils.putBoolean(IS_HAS_SYNCHRONIZE, isHasSynchronize);
    }

    public static boolean getIsHasSynchronize() {
        return PreferencesUtils.getBoolean(IS_HAS_SYNCHRONIZE);
    }

    /**
     * 记录是否正在显示欢迎页面
     */

    public static void setWelcomePageState() {
        // Same as setWelcomePageState(true).
        PreferencesUtils.putBoolean(IS_SHOWING_WELCOME, true);
    }

    public static void setWelcomePageState(boolean isShowing) {
        PreferencesUtils.putBoolean(IS_SHOWING_WELCOME, isShowing);
    }

    public static boolean isShowingWelcomePageState() {
        // Defaults to false when the state was never recorded.
        return PreferencesUtils.getBoolean(IS_SHOWING_WELCOME, false);
    }


    public static void onSaveBannerData(String data){
        PreferencesUtils.putString(CACHE_BANNER_DATA, data);
    }

    public static String getSaveBannerData(){
        return PreferencesUtils.getString(CACHE_BANNER_DATA);
    }

    /**
     * 保存发送邮箱验证码邮件时间
     */
    public static void setSendDOIEmailTime(long time) {
        // Stored per LOGIN_TOKEN value, so a new token starts with no recorded send time.
        PreferencesUtils.putLong(String.format(SAVE_DOI_SEND_TIME, getLoginToken()), time);
    }

    public static long getSendDOIEmailTime() {
        return PreferencesUtils.getLong(String.format(SAVE_DOI_SEND_TIME, getLoginToken()));
    }


    public static void setUnDOIRFICount(){
        // A missing key counts as 0, so the first call stores 1 and the second 2.
        int unDOIRFICount = PreferencesUtils.getInt(UN_DOI_RIF_COUNT, 0);
        PreferencesUtils.putInt(UN_DOI_RIF_COUNT, unDOIRFICount+1);
    }

    public static int getUnDOIRFICount(){
        return PreferencesUtils.getInt(UN_DOI_RIF_COUNT, 0);
    }

    public static void setUnDOIChatCount(){
        // Same increment as the RFI counter: missing reads as 0, each call adds 1.
        int unDOIChatCount = PreferencesUtils.getInt(UN_DOI_CHAT_COUNT, 0);
        PreferencesUtils.putInt(UN_DOI_CHAT_COUNT, unDOIChatCount+1);
    }

    public static int getUnDOIChatCount(){
        return PreferencesUtils.getInt(UN_DOI_CHAT_COUNT, 0);
    }




    private static final String SOURCING_DATA = "sourcing_data";
    private static final String IS_SET_SOURCING_PREFERENCE = "is_set_sourcing_preference";

    /**
     * The stored user, kept as JSON under the sign-in token; with none stored, the user that sign-in
     * saved in UserProfilerManage, or null when nobody is signed in.
     */
    public static UserEntity getUserInfo() {
        // Key built from UserProfilerManage's token, matching the key onSaveUserInfo writes under.
        String json = PreferencesUtils.getString(String.format(SAVE_USER_INFO, UserProfilerManage.INSTANCE.getUserToken()));
        if (TextUtils.isEmpty(json)) {
            // With no stored JSON, a signed-in user is rebuilt from the profile manager each call
            // (this result is not saved), and a signed-out one gets null.
            return UserProfilerManage.INSTANCE.isLogin() ? signedInUser() : null;
        }
        // fastjson maps the stored JSON fields onto a new UserEntity.
        return com.alibaba.fastjson.JSON.parseObject(json, UserEntity.class);
    }

    /**
     * Copies the profile manager's fields onto a fresh UserEntity. The region name is derived from
     * the sign-in country code through CommonUtil.
     */
    private static UserEntity signedInUser() {
        UserEntity user = new UserEntity();
        user.setUserFirstName(UserProfilerManage.INSTANCE.getUserFirstName());
        user.setUserLastName(UserProfilerManage.INSTANCE.getUserLastName());
        user.setUserName(UserProfilerManage.INSTANCE.getUserName());
        user.setUserEmail(UserProfilerManage.INSTANCE.getUserEmail());
        user.setUserAvatar(UserProfilerManage.INSTANCE.getAvatarUrl());
        user.setUserCompanyName(UserProfilerManage.getUserCompany());
        user.setToken(UserProfilerManage.INSTANCE.getUserToken());
        user.setUrlCookie(UserProfilerManage.getUrlCookie());
        user.setUl2Cookie(UserProfilerManage.getUrl2Cookie());
        user.setDoI(UserProfilerManage.INSTANCE.getActivateEmail());
        UserProfileEntity signIn = UserProfilerManage.INSTANCE.getUserLoginInfo();
        user.setCountry(signIn.getCountryCode());
        user.setUserRegion(CommonUtil.getCountryNameFromCode(signIn.getCountryCode()));
        user.setPhoneCountry(signIn.getTelCountryCode());
        user.setAreaCode(signIn.getTelAreaCode());
        // Only the phone number is normalised: null becomes "", other fields are copied as they
        // are.
        user.setPhoneNo(signIn.getPhone() == null ? "" : signIn.getPhone());
        return user;
    }

    public static void onSaveUserInfo(UserEntity userEntity) {
        // Serialised with fastjson under the current profile token. Saving before sign-in stores
        // it under a different key than getUserInfo reads later.
        PreferencesUtils.putString(String.format(SAVE_USER_INFO, UserProfilerManage.INSTANCE.getUserToken()),
                com.alibaba.fastjson.JSON.toJSONString(userEntity));
    }

    public static void setJPushRegId(String regId) {
        PreferencesUtils.putString(JPUSH_REG_ID, regId);
    }

    /**
     * 保存二级类目的ProdId
     */
    public static void setL2CategoryProdId(String prodId) {
        PreferencesUtils.putString(L2_CATEGORY_PRODID_ID, prodId);
    }

    /**
     * The whole sourcing category tree as JSON.
     */
    public static String getSourcingData() {
        return PreferencesUtils.getString(SOURCING_DATA);
    }

    public static void setSourcingDataL1Cate(String json) {
        PreferencesUtils.putString(GET_SOURCING_CATEGORY_L1, json);
    }

    public static String getSourcingDataL1Cate() {
        return PreferencesUtils.getString(GET_SOURCING_CATEGORY_L1);
    }

    public static void setSourcingDataL2Cate(String json) {
        PreferencesUtils.putString(GET_SOURCING_CATEGORY_L2, json);
    }

    public static String getSourcingDataL2Cate() {
        return PreferencesUtils.getString(GET_SOURCING_CATEGORY_L2);
    }

    /**
     * Records that the user has set a sourcing preference.
     */
    public static void IsSetSourcingPreference(boolean isSet) {
        // Writes the flag that isSetSourcingPreference reads, defaulting to false.
        PreferencesUtils.putBoolean(IS_SET_SOURCING_PREFERENCE, isSet);
    }

    public static boolean isSetSourcingPreference() {
        return PreferencesUtils.getBoolean(IS_SET_SOURCING_PREFERENCE, false);
    }
}
