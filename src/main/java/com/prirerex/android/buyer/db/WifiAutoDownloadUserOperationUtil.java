/*
 * Records, for each ulCookie, that a user turned on automatic download over Wi-Fi, and answers
 * whether that choice exists and whether it was saved before now. storeThisUserWifiAutoDownload
 * checks first and skips saving when a row for the cookie already exists. Both queries return
 * false when the lookup throws.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.util.CommonUtil;

import org.litepal.crud.DataSupport;

public class WifiAutoDownloadUserOperationUtil {
	private final static String QUERY_BASE = "ulCookie = ?";
	private final static String QUERY_BEGIN_USE_AUTO = "ulCookie = ? and setAutoDate < ?";

	/**
	 * 存储某个用户设置使用WIFI环境下自动下载
	 * 
	 * @param ulCookie
	 */
	public static void storeThisUserWifiAutoDownload(String ulCookie) {
		if (isThisUserChooseWifiAutoDownload(ulCookie)) {// 该用户已经存储过
			return;
		}
		WifiAutoDownloadUserBean bean = new WifiAutoDownloadUserBean();
		bean.setUlCookie(ulCookie);
		bean.setSetAutoDate(CommonUtil.getCurrentTime());
		bean.save();
	}

	/**
	 * 判断此用是否在使用Wifi环境下自动下载
	 * 
	 * @param ulCookie
	 */
	public static boolean isThisUserChooseWifiAutoDownload(String ulCookie) {
		try {
			return (DataSupport.where(
					QUERY_BASE, ulCookie).find(
					WifiAutoDownloadUserBean.class).size() > 0 ? true : false);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 判断此用户是否使用了自动下载，并且是在设定该功能之后
	 * 
	 * @param ulCookie
	 */
	public static boolean isThisUserUseAutoAndAfterSetDate(String ulCookie) {
		try {
			// Matches when the stored setAutoDate is earlier than the current time, which is bound
			// as a string: with setAutoDate 1000 and a current time of 1500 the row counts.
			return (DataSupport.where(
					QUERY_BEGIN_USE_AUTO, ulCookie,
					String.valueOf(CommonUtil.getCurrentTime())).find(
					WifiAutoDownloadUserBean.class).size() > 0 ? true : false);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
