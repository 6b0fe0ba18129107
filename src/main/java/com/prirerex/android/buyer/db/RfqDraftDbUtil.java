/*
 * Saves RFQ drafts to LitePal under the session's urlCookie and drives a resend queue for them.
 * getAllNeedSendRfqList picks drafts whose sendCount is below MAX_TRY_NUM, and updateSendCount
 * adds one per attempt. updateSendOutboxErrorTimeMillis stamps the current time and sets the count
 * back to 0, which returns the draft to that list. getRfqDraftList orders drafts by saveDate,
 * newest first.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.bean.RfqDraftBean;
import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class RfqDraftDbUtil {
    private static final String TAG = "RfqDraftDbUtil";

    public static void deleteAllData() {
        try {
            // Removes the drafts of all sessions, unlike deleteRfqDraft, which also matches the
            // cookie.
            DataSupport.deleteAll(RfqDraftBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteRfqDraft(String id) {
        try {
            // Matching on both cookie and id means an id belonging to another session deletes
            // nothing.
            DataSupport.deleteAll(RfqDraftBean.class, "urlCookie = ? and id = ?", UserSession.getUrlCookie(), id);
        } catch (Exception e) {
            AppLog.error(TAG, "deleteRfqDraft error:" + e);
        }
    }

    /**
     * Attempt ceiling: a draft at sendCount 9 is still returned, while one at 10 is left out.
     */
    final static int MAX_TRY_NUM = 10;
    public static List<RfqDraftBean> getAllNeedSendRfqList() {
        try {
          // The limit is bound as a string argument; a failing query returns null rather than an
          // empty list.
          return   DataSupport.where("urlCookie = ? and sendCount < ?", UserSession.getUrlCookie(), String.valueOf(MAX_TRY_NUM)).find(RfqDraftBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static RfqDraftBean getDataById(int id) {
        try {
            // Only NumberFormatException is caught here, so other exceptions from LitePal reach
            // the caller.
            return DataSupport.find(RfqDraftBean.class, (long) id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<RfqDraftBean> getRfqDraftList() {
        try {
            return DataSupport.where("urlCookie = ? ", UserSession.getUrlCookie()).order("saveDate desc")
                    .find(RfqDraftBean.class);
        } catch (Exception e) {
            AppLog.error(TAG, "getRfqDraftList error:" + e);
        }
        return null;
    }

    public static boolean hasRfqDraftList(){
        // Not wrapped in try, so a failing count throws to the caller.
        int count = DataSupport.where("urlCookie = ? ", UserSession.getUrlCookie()).count(RfqDraftBean.class);
        return count > 0;
    }

    public static void storeRfqDraft(String title, String description, String category, String keyword,
            String categoryId1, String categoryId3, String categoryId4,
            String quantity, String quantityUnitValue, String quantityUnitShow,
            String unitPrice,
            String currencyCodeValue, String currencyCodeShow,
            String expiredTime, String expiryDaysShow,
            String paymentTermValue, String paymentTermShow, String paymentTermText,
            String shipmentTermValue, String shipmentTermShow, String shipmentTermText, String destinations,
            String productCertification, String companyCertification, String privateLabel, String showToAGGSuppliers,
            long saveDate, String imagePath, String filePath) {
        // A fresh bean is built on each call, so every call inserts a new draft row instead of
        // replacing one; sendCount is not set here.
        RfqDraftBean bean = new RfqDraftBean();
        bean.setUrlCookie(UserSession.getUrlCookie());
        bean.setTitle(title);
        bean.setDescription(description);
        bean.setCategory(category);
        bean.setKeyword(keyword);
        bean.setCategoryId1(categoryId1);
        bean.setCategoryId3(categoryId3);
        bean.setCategoryId4(categoryId4);
        bean.setQuantity(quantity);
        bean.setQuantityUnitValue(quantityUnitValue);
        bean.setQuantityUnitShow(quantityUnitShow);
        bean.setUnitPrice(unitPrice);
        bean.setCurrencyCodeValue(currencyCodeValue);
        bean.setCurrencyCodeShow(currencyCodeShow);
        bean.setExpiredTime(expiredTime);
        bean.setExpiryDaysShow(expiryDaysShow);
        bean.setPaymentTermValue(paymentTermValue);
        bean.setPaymentTermShow(paymentTermShow);
        bean.setShipmentTermValue(shipmentTermValue);
        bean.setShipmentTermShow(shipmentTermShow);
        bean.setProductCertification(productCertification);
        bean.setCompanyCertification(companyCertification);
        bean.setShowToAGGSuppliers(showToAGGSuppliers);
        bean.setSaveDate(saveDate);
        bean.setImagePath(imagePath);
        bean.setFilePath(filePath);
        bean.save();
    }

    public static void updateSendCount(int id){
        try {
            RfqDraftBean dataById = getDataById(id);
            ContentValues cv = new ContentValues();
            // Reads the stored count and writes count + 1, e.g. 3 becomes 4; a missing id leaves
            // dataById null, and the exception is only printed.
            cv.put("sendCount", dataById.getSendCount() + 1);
            DataSupport.update(RfqDraftBean.class, cv, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateSendOutboxErrorTimeMillis(int id){
        ContentValues cv = new ContentValues();
        // Stamps the current time and resets the count to 0, e.g. a draft stuck at 10 becomes
        // eligible for getAllNeedSendRfqList again.
        cv.put("sendTimeMillis", System.currentTimeMillis());
        cv.put("sendCount", 0);
        DataSupport.update(RfqDraftBean.class, cv, id);
    }
}
