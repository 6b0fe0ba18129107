/*
 * Caches trade show home lists in LitePal, grouped by parentId. A store replaces the group, and a
 * get reads it back. Errors are logged through AppLog instead of thrown.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.bean.TradeShowHomeBean;
import com.prirerex.android.buyer.common.AppLog;

import java.util.List;

import org.litepal.crud.DataSupport;

public class TradeShowHomeDBUtil {
    private static final String TAG = "TradeShowHomeDBUtil";

    public static void deleteTradeShowHomeList() {
        try {
            // Clears every group, whatever its parentId.
            DataSupport.deleteAll(TradeShowHomeBean.class);
        } catch (Exception e) {
            AppLog.error(TAG, "deleteTradeShowHomeList error:" + e);
        }
    }

    public static void deleteTradeShowHomeListByParentId(String parentId) {
        try {
            DataSupport.deleteAll(TradeShowHomeBean.class, "parentId = ? ", parentId);
        } catch (Exception e) {
            AppLog.error(TAG, "deleteTradeShowHomeListByParentId error:" + e);
        }
    }

    public static List<TradeShowHomeBean> getTradeShowHomeList(String parentId) {
        try {
            // Returns null, not an empty list, on error.
            return DataSupport.where("parentId = ? ", parentId).find(TradeShowHomeBean.class);
        } catch (Exception e) {
            AppLog.error(TAG, "getTradeShowHomeList error:" + e);
        }
        return null;
    }

    /**
     * params is the parentId whose rows are deleted before the beans are saved as given. They are
     * found again by getTradeShowHomeList(params) only if their own parentId equals params. If the
     * delete fails, its error is logged inside and the save still runs.
     */
    public static void storeTradeShowHomeList(List<TradeShowHomeBean> beans, String params) {
        try {
            deleteTradeShowHomeListByParentId(params);
            DataSupport.saveAll(beans);
        } catch (Exception e) {
            AppLog.error(TAG, "storeTradeShowHomeList error:" + e);
        }
    }
}
