/*
 * Keeps the user profile for each session cookie in the LitePal UserProfileBean table.
 * storeUserProfile inserts when no row matches the current urlCookie and otherwise updates the
 * matching rows. Reads, updates and deletes all filter on UserSession.getUrlCookie(). Failures are
 * logged through AppLog and become false, null or no action, except on the insert path, which has
 * no catch.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.UserProfileBean;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 用户profile信息数据库操作
 */
public class UserProfileDBUtil {
	private static final String TAG = "UserProfileDBUtil";

	/**
	 * 存储用户Profile信息
	 * @param bean
	 */
	public static void storeUserProfile(UserProfileBean bean) {
		if (isUserProfileStored()) {
			updateUserProfile(bean);
		} else {
			// Only the insert path stamps the cookie on the bean; updates match on the cookie and
			// never change it.
			bean.setUrlCookie(UserSession.getUrlCookie());
			insertUserProfile(bean);
		}
	}

	/**
	 * 保存用户profile信息到数据库
	 * @param bean
	 */
	public static void insertUserProfile(UserProfileBean bean) {
		bean.save();
	}

	/**
	 * 更新用户profile信息
	 * @param bean
	 */
	public static void updateUserProfile(UserProfileBean bean) {
		// Repeats the existence check, so a direct call with no stored profile returns before
		// building any update.
		if (!isUserProfileStored()) {
			return;
		}
		try {
			// Only these eleven columns are copied, and a null getter writes a null; any other
			// column keeps its stored value.
			ContentValues updateValues = new ContentValues();
			updateValues.put("title", bean.getTitle());
			updateValues.put("firstName", bean.getFirstName());
			updateValues.put("lastName", bean.getLastName());
			updateValues.put("compName", bean.getCompName());
			updateValues.put("email", bean.getEmail());
			updateValues.put("country", bean.getCountry());
			updateValues.put("phoneCountry", bean.getPhoneCountry());
			updateValues.put("phoneArea", bean.getPhoneArea());
			updateValues.put("phoneNo", bean.getPhoneNo());
			updateValues.put("phoneExt", bean.getPhoneExt());
			updateValues.put("compUrl", bean.getCompUrl());
			DataSupport.updateAll(UserProfileBean.class, updateValues,
					"urlCookie = ?", UserSession.getUrlCookie());
		} catch (Exception e) {
			AppLog.error(TAG ,"updateUserProfile error:" + e);
		}
	}

	/**
	 * 判断此用户Profile信息，是否保存
	 */
	public static boolean isUserProfileStored() {
		try {
			return (DataSupport.where(
					"urlCookie = ?", UserSession.getUrlCookie()).count(
					UserProfileBean.class) > 0 ? true : false);
		} catch (Exception e) {
			AppLog.error(TAG ,"isUserProfileStored error:" + e);
			return false;
		}
	}

	/**
	 * 获取用户Profile信息
	 */
	public static List<UserProfileBean> getUserProfile() {
		try {
			// Returns every row for the cookie; callers get null, not an empty list, when the
			// query throws.
			List<UserProfileBean> data = DataSupport
					.where("urlCookie = ? ", UserSession.getUrlCookie())
					.find(UserProfileBean.class);
			return data;
		} catch (Exception e) {
			AppLog.error(TAG ,"getUserProfile error:" + e);
			return null;
		}
	}

	/**
	 * 删除用户Profile信息
	 */
	public static void deleteUserProfile() {
		try {
			DataSupport.deleteAll(UserProfileBean.class, "urlCookie = ?",
					UserSession.getUrlCookie());
		} catch (Exception e) {
			AppLog.error(TAG ,"deleteUserProfile error:" + e);
		}
	}
}
