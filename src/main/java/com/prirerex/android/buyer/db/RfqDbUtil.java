/*
 * Mirrors the RFI helper for RfqItemBean: items are stamped with the session's urlCookie when
 * stored and filtered by it when listed, while requestId lookups and read-marking ignore the
 * session. The getters return null on failure, but clearRfqList and storeRfqList have no try, so
 * their exceptions reach the caller.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.bean.RfqItemBean;
import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class RfqDbUtil {

    private static final String TAG = "RfqDbUtil";

    public static void clearRfqList() {
        DataSupport.deleteAll(RfqItemBean.class);
    }

    public static RfqItemBean getRfqItemByRequestId(String requestId){
        try {
            // The eager find loads associated models too; the first of several matches wins.
            List<RfqItemBean> itemList = DataSupport.where("requestId = ?", requestId).find(RfqItemBean.class, true);
            if (itemList != null && itemList.size() > 0) {
                return itemList.get(0);
            }
        } catch (Exception e) {
            AppLog.error(TAG, "getRfqItemByRequestId error:" + e);
        }
        return null;
    }

    public static List<RfqItemBean> getRfqList() {
        try {
            // Returns null, not an empty list, when the query throws, so callers must handle both.
            return DataSupport.where("urlCookie = ? ", UserSession.getUrlCookie()).find(RfqItemBean.class);
        } catch (Exception e) {
            AppLog.error(TAG, "getRfqList error:" + e);
        }
        return null;
    }

    public static void markRfqItemAsRead(String requestId){
        try {
            RfqItemBean rfqItemBean = getRfqItemByRequestId(requestId);
            // A missing requestId gives null here, and the resulting exception is logged rather
            // than thrown.
            rfqItemBean.setUnreadCount(0);
            rfqItemBean.save();
        } catch (Exception e) {
            AppLog.error(TAG, "markRfqItemAsRead error:" + e);
        }
    }

    public static void storeRfqList(List<RfqItemBean> rfqList) {
        for (RfqItemBean rfqItemBean : rfqList) {
            rfqItemBean.setUrlCookie(UserSession.getUrlCookie());
            rfqItemBean.save();
        }
    }

}
