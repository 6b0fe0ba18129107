/*
 * Caches one text blob per show id for the current user in LitePal TradeshowSummaryBean rows,
 * matched on the urlCookie column, which is filled from UserSession.getUlCookie(). storeUpdateData
 * writes or replaces the blob, getStoredStr reads it back, and removeStoredData deletes it.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;

import org.litepal.crud.DataSupport;

public class TradeShowSummaryOperationUtil {
    private static final String BASE_QUERY = "urlCookie = ? and searchTradeshowId = ?";

    /**
     * Upsert: an existing row only has dataStr replaced, while a new row also records the second
     * cookie. If hasStored hits an exception it reports false, so a new row is saved.
     */
    public static void storeUpdateData(String showId, String dataStr) {
        if (hasStored(showId)) {
            ContentValues values = new ContentValues();
            values.put("dataStr", dataStr);
            DataSupport.updateAll(TradeshowSummaryBean.class, values, BASE_QUERY, UserSession.getUlCookie(), showId);
            return;
        }
        TradeshowSummaryBean tradeshowSummaryBean = new TradeshowSummaryBean();
        tradeshowSummaryBean.setUrlCookie(UserSession.getUlCookie());
        tradeshowSummaryBean.setUl2Cookie(UserSession.getUl2Cookie());
        tradeshowSummaryBean.setSearchTradeshowId(showId);
        tradeshowSummaryBean.setDataStr(dataStr);
        tradeshowSummaryBean.save();
    }

    /**
     * 只要判断是否已经存入数据库中即可
     */
    public static boolean hasStored(String showId) {
        boolean hasStored = false;
        try {
            int count = DataSupport.where(BASE_QUERY, UserSession.getUlCookie(), showId).count(TradeshowSummaryBean.class);
            hasStored = count > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasStored;
    }

    public static void removeStoredData(String showId) {
        DataSupport.deleteAll(TradeshowSummaryBean.class, BASE_QUERY, UserSession.getUlCookie(), showId);
    }

    /**
     * Returns null both when no row exists and when the query throws.
     */
    public static String getStoredStr(String showId) {
        try {
            TradeshowSummaryBean tradeshowSummaryBean = DataSupport.where(BASE_QUERY, UserSession.getUlCookie(), showId).findFirst(TradeshowSummaryBean.class);
            if (tradeshowSummaryBean == null) {
                return null;
            } else {
                return tradeshowSummaryBean.getDataStr();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
