/*
 * Persists RFI items in LitePal, tagging each with the session's urlCookie on store and filtering
 * by it when listing. Lookups by requestId and read-marking do not filter by session. Every method
 * catches exceptions and logs them through AppLog, so on failure callers get null or nothing
 * happens.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.bean.RfiItemBean;
import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class RfiDbUtil {
    private static final String TAG = "RfiDbUtil";

    public static void clearRfiList() {
        try {
            // Deletes rows of every session, not only the current one.
            DataSupport.deleteAll(RfiItemBean.class);
        } catch (Exception e) {
            AppLog.error(TAG, "clearRfiList error:" + e);
        }
    }

    public static RfiItemBean getRfiItemByRequestId(String requestId){
        try {
            // The true argument makes LitePal load associated models eagerly; when several rows
            // share a requestId only the first is returned.
            List<RfiItemBean> itemList = DataSupport.where("requestId = ?", requestId).find(RfiItemBean.class, true);
            if (itemList != null && itemList.size() > 0) {
                return itemList.get(0);
            }
        } catch (Exception e) {
            AppLog.error(TAG, "getRfiItemByRequestId error:" + e);
        }
        return null;
    }

    public static List<RfiItemBean> getRfiList() {
        try {
            return DataSupport.where("urlCookie = ? ", UserSession.getUrlCookie()).find(RfiItemBean.class);
        } catch (Exception e) {
            AppLog.error(TAG, "getRfiList error:" + e);
        }
        return null;
    }

    public static void markRfiItemAsRead(String requestId) {
        try {
            RfiItemBean rfiBean = getRfiItemByRequestId(requestId);
            // An unknown requestId yields null, so the exception thrown here is caught and logged
            // and nothing is saved.
            rfiBean.setUnreadCount(0);
            rfiBean.save();
        } catch (Exception e) {
            AppLog.error(TAG, "markRfiItemAsRead error:" + e);
        }
    }

    public static void storeRfiList(List<RfiItemBean> rfiList) {
        try {
            // A failure part-way stops the loop, but items saved before it stay stored.
            for (RfiItemBean rfiItemBean : rfiList) {
                rfiItemBean.setUrlCookie(UserSession.getUrlCookie());
                rfiItemBean.save();
            }
        } catch (Exception e) {
            AppLog.error(TAG, "storeRfiList error:" + e);
        }
    }
}
