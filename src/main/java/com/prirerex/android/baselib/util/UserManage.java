/*
 * Gives static access to the stored user profile through AppSettingUtil. Reads go through
 * getUserEntity, which substitutes a new empty UserEntity when nothing is stored, so callers here
 * never receive null. Each update method reads the stored entity, changes only the named fields
 * and writes the whole entity back, so other fields keep their saved values. The avatar, cookie
 * and token getters return an empty string instead of a null or empty value.
 */
package com.prirerex.android.baselib.util;

import android.text.TextUtils;

import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.entity.UserEntity;

public class UserManage {

    /**
     * Returns a fresh, unsaved UserEntity when AppSettingUtil has no stored profile; changes to it
     * persist only through saveUserInfo.
     */
    public static UserEntity getUserEntity() {
        UserEntity userEntity = AppSettingUtil.getUserInfo();
        if (userEntity == null) {
            userEntity = new UserEntity();
        }
        return userEntity;
    }

    /**
     * A null argument is replaced by a new empty UserEntity before saving, so passing null stores
     * a blank profile; no caller here uses the return value.
     */
    private static UserEntity saveUserInfo(UserEntity userEntity) {
        if (userEntity == null) {
            userEntity = new UserEntity();
        }
        AppSettingUtil.onSaveUserInfo(userEntity);
        return userEntity;
    }

    public static void onUpdateUserInfo(UserEntity infoEntity) {
        saveUserInfo(infoEntity);
    }

    public static void onUpdateUserAvatar(String url) {
        UserEntity userEntity = getUserEntity();
        userEntity.setUserAvatar(url);
        saveUserInfo(userEntity);
    }

    public static String getUserAvatar() {
        UserEntity userEntity = getUserEntity();
        if (userEntity == null || TextUtils.isEmpty(userEntity.getUserAvatar())) {
            return "";
        } else {
            return userEntity.getUserAvatar();
        }
    }

    /**
     * Stores the name as one userName field; the overload below stores separate first and last
     * names instead and leaves userName untouched.
     */
    public static void onUpdateUserName(String userCall, String userName) {
        UserEntity userEntity = getUserEntity();
        userEntity.setUserCall(userCall);
        userEntity.setUserName(userName);
        saveUserInfo(userEntity);
    }

    public static void onUpdateUserName(String userCall, String firstName, String lastName) {
        UserEntity userEntity = getUserEntity();
        userEntity.setUserCall(userCall);
        userEntity.setUserFirstName(firstName);
        userEntity.setUserLastName(lastName);
        saveUserInfo(userEntity);
    }

    public static void onUpdateUserEmail(String userEmail) {
        UserEntity userEntity = getUserEntity();
        userEntity.setUserEmail(userEmail);
        saveUserInfo(userEntity);
    }

    public static void onUpdateUserRegion(String region, String country) {
        UserEntity userEntity = getUserEntity();
        userEntity.setUserRegion(region);
        userEntity.setCountry(country);
        saveUserInfo(userEntity);
    }

    public static void onUpdatePhoneCode(String phoneCode) {
        UserEntity userEntity = getUserEntity();
        userEntity.setPhoneCountry(phoneCode);
        saveUserInfo(userEntity);
    }

    /**
     * Also overwrites country, which onUpdateUserRegion sets too, so whichever runs last decides
     * the stored value.
     */
    public static void onUpdateUserContactNumber(String country, String phoneNo, String areaCode) {
        UserEntity userEntity = getUserEntity();
        userEntity.setCountry(country);
        userEntity.setPhoneNo(phoneNo);
        userEntity.setAreaCode(areaCode);
        saveUserInfo(userEntity);
    }

    public static void onUpdateUserCompanyName(String companyName) {
        UserEntity userEntity = getUserEntity();
        userEntity.setUserCompanyName(companyName);
        saveUserInfo(userEntity);
    }

    /**
     * 是否登录
     */
    public static boolean isLogin() {
        // A profile counts as logged in only when it carries a non-empty URL cookie; tokens are
        // not checked.
        UserEntity userEntity = getUserEntity();
        return userEntity != null && !TextUtils.isEmpty(userEntity.getUrlCookie());
    }

    public static boolean isDoI() {
        UserEntity userEntity = getUserEntity();
        return userEntity != null && userEntity.isDoI();
    }

    public static String getUrlCookie() {
        UserEntity userEntity = getUserEntity();
        if (userEntity == null || TextUtils.isEmpty(userEntity.getUrlCookie()) || TextUtils.isEmpty(userEntity.getUrlCookie())) {
            return "";
        } else {
            return userEntity.getUrlCookie();
        }
    }

    /**
     * Reads the entity's getUl2Cookie value, which is separate from the URL cookie that isLogin
     * checks.
     */
    public static String getUrl2Cookie() {
        UserEntity userEntity = getUserEntity();
        if (userEntity == null || TextUtils.isEmpty(userEntity.getUl2Cookie())) {
            return "";
        } else {
            return userEntity.getUl2Cookie();
        }
    }

    public static String getAppAccessToken() {
        UserEntity userEntity = getUserEntity();
        if (userEntity == null || TextUtils.isEmpty(userEntity.getAppAccessToken())) {
            return "";
        } else {
            return userEntity.getAppAccessToken();
        }
    }

    public static String getToken() {
        UserEntity userEntity = getUserEntity();
        if (userEntity == null || TextUtils.isEmpty(userEntity.getToken())) {
            return "";
        } else {
            return userEntity.getToken();
        }
    }

}
