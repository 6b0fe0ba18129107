/*
 * Caches one trade show detail per showId in LitePal. storeTradeShowHomeDetail acts as an
 * insert-or-update keyed on showId, and the read and delete methods work on that same key. Most
 * errors are logged through AppLog and swallowed.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.bean.TradeShowHomeDetailBean;
import com.prirerex.android.buyer.common.AppLog;

import java.util.List;

import org.litepal.crud.DataSupport;

public class TradeShowHomeDetailDBUtil {
    private static final String TAG = "TradeShowHomeDetailDBUtil";
    
    public static void deleteTradeShowHomeDetail(String params) {
        try {
            DataSupport.deleteAll(TradeShowHomeDetailBean.class, "showId = ?", params);
        } catch (Exception e) {
            AppLog.error(TAG, "deleteTradeShowHomeDetail error:" + e);
        }
    }
    
    /**
     * Returns null, not an empty list, on error.
     */
    public static List<TradeShowHomeDetailBean> getTradeShowHomeDetail(String params) {
        try {
            return DataSupport.where("showId = ? ", params).find(TradeShowHomeDetailBean.class);
        } catch (Exception e) {
            AppLog.error(TAG, "getTradeShowHomeDetail error:" + e);
        }
        return null;
    }

    /**
     * No duplicate check and no try block; storeTradeShowHomeDetail is the entry point that avoids
     * a second row.
     */
    public static void insertTradeShowHomeDetail(TradeShowHomeDetailBean mTradeShowHomeDetailBean) {
        mTradeShowHomeDetailBean.save();
    }

    /**
     * An error reads as "not stored", so storeTradeShowHomeDetail would then insert.
     */
    public static boolean isTradeShowHomeDetailStored(String params) {
        try {
            return DataSupport.where("showId = ?", params).count(TradeShowHomeDetailBean.class) > 0;
        } catch (Exception e) {
            AppLog.error(TAG, "isTradeShowHomeDetailStored error:" + e);
        }
        return false;
    }

    /**
     * Example: showId "A" with a row present is updated in place; without a row it is inserted.
     */
    public static void storeTradeShowHomeDetail(TradeShowHomeDetailBean mTradeShowHomeDetailBean) {
        if (isTradeShowHomeDetailStored(mTradeShowHomeDetailBean.getShowId())) {
            updateTradeShowHomeDetail(mTradeShowHomeDetailBean);
        } else {
            insertTradeShowHomeDetail(mTradeShowHomeDetailBean);
        }
    }

    /**
     * Checks presence again, so a call through storeTradeShowHomeDetail counts twice. Does nothing
     * when no row exists.
     */
    public static void updateTradeShowHomeDetail(TradeShowHomeDetailBean mTradeShowHomeDetailBean) {
        if (!isTradeShowHomeDetailStored(mTradeShowHomeDetailBean.getShowId())) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("showId", mTradeShowHomeDetailBean.getShowId());
            values.put("showPicture", mTradeShowHomeDetailBean.getShowPicture());
            values.put("registerUrl", mTradeShowHomeDetailBean.getRegisterUrl());
            values.put("tsId", mTradeShowHomeDetailBean.getTsId());
            values.put("details", mTradeShowHomeDetailBean.getDetails());
            values.put("groupCode", mTradeShowHomeDetailBean.getGroupCode());
            // Updates every row with this showId, so any duplicates are all overwritten.
            DataSupport.updateAll(TradeShowHomeDetailBean.class, values, "showId = ?", mTradeShowHomeDetailBean.getShowId());
        } catch (Exception e) {
            AppLog.error(TAG, "updateTradeShowHomeDetail error:" + e);
        }
    }
}
