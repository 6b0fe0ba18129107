/*
 * Stores and queries scanned supplier records in a local LitePal table, each row keyed by
 * supplierId and scoped to the current login cookie from AppSettingUtil. A scan creates a row or
 * refreshes an existing one. Later calls set the note, image, visited trade shows, profile
 * visibility and three sync flags (sendSyncStatus, exhibitorSyncInt, orsSyncInt) used by separate
 * upload flows. Query methods pick rows by those flags and by whether supplierCompanyName still
 * holds the "null" placeholder. After login, rows whose cookie is empty are given the current
 * cookie by convertGusetDataToUser.
 */
package com.prirerex.android.buyer.ui.scan;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.baselib.entity.AppSettingUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * description: help to store and manage the supplier data
 * <br/>
 */
public class SupplierQRCodeOperationUtil {

    /**
     * Separator appended after each trade show id in visitTradeShowId, so the stored value builds
     * up as a comma-terminated list such as "12,34,".
     */
    public static final String END_STRING = ",";
    /**
     * One day in milliseconds, 24 * 60 * 60 * 1000 = 86,400,000; a failed send is offered for
     * retry once this much time has passed since its last attempt.
     */
    private static final long INTERVAL_TIME = 24 * 60 * 60 * 1000L;//一天
    private static final String IS_FAVORITE = "1";
    private static final String IS_NOT_FAVORITE = "0";
    /**
     * Codes written to both exhibitorSyncInt and orsSyncInt; the queries below treat any value
     * other than 1 as still needing sync.
     */
    private static final int SYNC_EXHIBITOR_SUCCESS = 1;
    private static final int SYNC_EXHIBITOR_FAILED = 2;

    /**
     * 根据当前登录用户，供应商Id，查询供应商是否已经存储过
     *
     * @param supplierId 根据供应商Id，查询
     * @return true 是已经存在；false 是未存在
     */
    public static boolean isThisSupplierIdStored(String supplierId) {
        try {

            // Counts rows rather than loading them; because of the cookie condition, a supplierId
            // stored under another login counts as not stored.
            int supplierCount = DataSupport.where("urlCookie = ? and supplierId = ?", AppSettingUtil.getLoginUrlCookie(), supplierId).count(SupplierQRCodeBean.class);

            if (supplierCount > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            // Any exception, such as a database error, reports "not stored", which sends
            // scanedThenStoreThisSupplierId down the insert path.
            e.printStackTrace();

            return false;
        }

    }

    /**
     * 根据供应商Id，存储供应商
     */
    public static void scanedThenStoreThisSupplierId(String supplierId, String note, String imageFilePath, String qrCodeFilePath, String qrCodeStr) {


        try {
            boolean hasCome = isThisSupplierIdStored(supplierId);
            if (hasCome) {

                //如果已经扫描过，就更新备注、图片和二维码信息，其他字段不变
                SupplierQRCodeBean queryBean = querySupplierBySupplierId(supplierId);
                // The note is overwritten even when null or empty, while the image path is kept
                // unless a non-empty one is given; scanDate, company name and sync flags keep
                // their values.
                queryBean.setNote(note);
                if (!TextUtils.isEmpty(imageFilePath)) {
                    queryBean.setImageFilePath(imageFilePath);
                }
                queryBean.setQrcodeImagePath(qrCodeFilePath);
                queryBean.setQrcodeStr(qrCodeStr);

                queryBean.save();

            } else {
                //如果还没有存储过，就新建存储
                SupplierQRCodeBean bean = new SupplierQRCodeBean();
                bean.setUrlCookie(AppSettingUtil.getLoginUrlCookie());
                bean.setSupplierId(supplierId);
                // scanDate is set only on first insert, so queryAllSupplier orders by first scan
                // time and a rescan does not move a supplier up.
                bean.setScanDate(System.currentTimeMillis());
                bean.setQrcodeImagePath(qrCodeFilePath);
                bean.setQrcodeStr(qrCodeStr);

                // The literal text "null" marks a row without details; queryAllHasDetailsSupplier,
                // queryAllNoDetailsSupplier and both ShouldSync/ShouldAdd queries compare against
                // this exact string.
                bean.setSupplierCompanyName("null");
                bean.setAction("SCAN");
                bean.setShowProfile("true");
                bean.setSyncShareChecked(0);
                if (!TextUtils.isEmpty(note)) {
                    bean.setNote(note);
                }
                if (!TextUtils.isEmpty(imageFilePath)) {
                    bean.setImageFilePath(imageFilePath);
                }
                // Starting at "0" lets queryAllNeedSyncSuppliers return the new row on its next
                // call.
                bean.setSendSyncStatus("0");//默认未同步
                bean.setIsFavorite(IS_NOT_FAVORITE);
                bean.save();
            }
        } catch (Exception e) {
            // Errors are only printed; the caller gets no signal that the save did not happen.
            e.printStackTrace();
        }


    }

    public static void convertGusetDataToUser() {
        try {
            // Runs only once a cookie exists, so empty-cookie rows are never reassigned another
            // empty value.
            if (!TextUtils.isEmpty(AppSettingUtil.getLoginUrlCookie())) {
                // where() with no condition loads every row for every user; the loop keeps only
                // rows whose cookie is empty.
                List<SupplierQRCodeBean> supplierList = DataSupport.where().find(SupplierQRCodeBean.class);

                for (SupplierQRCodeBean qrcodeBean : supplierList) {
                    if (TextUtils.isEmpty(qrcodeBean.getUrlCookie())) {
                        //此Cookie肯定不为null，否则也不会登陆
                        qrcodeBean.setUrlCookie(AppSettingUtil.getLoginUrlCookie());
                        qrcodeBean.save();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateNoteAndImageFilePath(String newNote, String newImageFilePath, String supplierId) {
        try {
            boolean hasCome = isThisSupplierIdStored(supplierId);

            if (!hasCome) {
                return;
            } else {
                //update
                ContentValues contentValues = new ContentValues();
                contentValues.put("note", newNote);
                contentValues.put("imageFilePath", newImageFilePath);

                // Both values are written as given, without the empty checks used when scanning,
                // so an empty image path here replaces the stored one.
                DataSupport.updateAll(SupplierQRCodeBean.class, contentValues, "urlCookie = ? and supplierId = ?",
                        AppSettingUtil.getLoginUrlCookie(), supplierId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //更新访问的supplier数据，只进行visitTradeShowId添加
    public static void updateVisited(String supplierId, String tradeShowId) {

        // There is no try/catch here, unlike most methods, so database exceptions reach the
        // caller.
        List<SupplierQRCodeBean> hasComeSuppliers = DataSupport.where("urlCookie = ? and supplierId = ?",
                AppSettingUtil.getLoginUrlCookie(), supplierId).find(SupplierQRCodeBean.class);

        if (hasComeSuppliers.size() > 0) {
            //如果已经存在，就修改这个字段
            SupplierQRCodeBean modifyBean = hasComeSuppliers.get(0);
            // Only the first matching row is read, but updateAll writes the result to every row
            // with this cookie and supplierId; for example, stored "12," plus tradeShowId "34"
            // becomes "12,34,", and calling twice appends the id twice.
            String currentVisited = modifyBean.getVisitTradeShowId();
            currentVisited = currentVisited + tradeShowId + END_STRING;

            ContentValues contentValues = new ContentValues();
            contentValues.put("visitTradeShowId", currentVisited);
            DataSupport.updateAll(SupplierQRCodeBean.class, contentValues, "urlCookie = ? and supplierId = ?",
                    AppSettingUtil.getLoginUrlCookie(), supplierId);
        }

    }

    //当接口sendExhibitor成功时，修改同步状态
    public static void updateToExhibitorSuccess(String supplierId) {
        try {
            SupplierQRCodeBean exhibitorBean = querySupplierBySupplierId(supplierId);
            // Only suppliers whose showProfile is "true" are marked synced; others keep their
            // exhibitorSyncInt and remain in queryAllHasDetailsAndShouldSyncExhibitorSupplier
            // results. If no row matches, the lookup returns null and the resulting exception is
            // caught, so nothing changes.
            if ("true".equals(exhibitorBean.getShowProfile())) {


                ContentValues contentValues = new ContentValues();
                contentValues.put("exhibitorSyncInt", SYNC_EXHIBITOR_SUCCESS);
                DataSupport.updateAll(SupplierQRCodeBean.class, contentValues, "urlCookie = ? and supplierId = ?",
                        AppSettingUtil.getLoginUrlCookie(), supplierId);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void updateShowProfileExhibitor(String isShow, String supplierId) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("showProfile", isShow);
            DataSupport.updateAll(SupplierQRCodeBean.class, contentValues, "urlCookie = ? and supplierId = ?",
                    AppSettingUtil.getLoginUrlCookie(), supplierId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //当接口sendExhibitor失败时，标记同步失败
    public static void updateToExhibitorFailed(String supplierId) {
        try {
            ContentValues contentValues = new ContentValues();

            // Written regardless of showProfile, unlike the success path.
            contentValues.put("exhibitorSyncInt", SYNC_EXHIBITOR_FAILED);
            DataSupport.updateAll(SupplierQRCodeBean.class, contentValues, "urlCookie = ? and supplierId = ?",
                    AppSettingUtil.getLoginUrlCookie(), supplierId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //清除此登陆用户的该supplier本地存储数据
    public static void deleteThisSupplier(String supplierId) {

        try {
            DataSupport.deleteAll(SupplierQRCodeBean.class, "urlCookie = ? and supplierId = ?",
                    AppSettingUtil.getLoginUrlCookie(), supplierId);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void deleteAllSupplier() {
        try {
            DataSupport.deleteAll(SupplierQRCodeBean.class, "urlCookie = ?",
                    AppSettingUtil.getLoginUrlCookie());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static List<SupplierQRCodeBean> queryAllSupplier() {
        try {
            // Newest first by scanDate; on error this returns null rather than an empty list, so
            // callers must check.
            return DataSupport.where("urlCookie = ?", AppSettingUtil.getLoginUrlCookie()).order("scanDate desc").find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 查询此用户所有有详细信息的Suppliers
     */
    public static List<SupplierQRCodeBean> queryAllHasDetailsSupplier() {
        try {
            return DataSupport.where("urlCookie = ? and supplierCompanyName != ?",
                    AppSettingUtil.getLoginUrlCookie(), "null").find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 未同步成功过的
     */
    public static List<SupplierQRCodeBean> queryAllHasDetailsAndShouldSyncExhibitorSupplier() {
        try {
            // The success code is passed as the string "1" because where() takes string arguments.
            return DataSupport.where("urlCookie = ? and supplierCompanyName != ? and exhibitorSyncInt != ?",
                    AppSettingUtil.getLoginUrlCookie(), "null", SYNC_EXHIBITOR_SUCCESS + "")
                    .find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * ors adds a supplier
     */
    public static List<SupplierQRCodeBean> queryAllHasDetailsAndShouldAddORSSupplier() {
        try {
            // orsSyncInt reuses the exhibitor success code 1, which updateOrsSuccess writes.
            return DataSupport.where("urlCookie = ? and supplierCompanyName != ? and orsSyncInt != ?",
                    AppSettingUtil.getLoginUrlCookie(), "null", SYNC_EXHIBITOR_SUCCESS + "")
                    .find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 查询此用户所有没有详细信息的Suppliers
     */
    public static List<SupplierQRCodeBean> queryAllNoDetailsSupplier() {
        try {
            return DataSupport.where("urlCookie = ? and supplierCompanyName = ?",
                    AppSettingUtil.getLoginUrlCookie(), "null").find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 查询所有需要同步的供应商 *
     */
    public static List<SupplierQRCodeBean> queryAllNeedSyncSuppliers() {
        try {
            // Matches rows never sent ("0"), or failed ("2") whose last attempt is at least
            // INTERVAL_TIME old; a row that failed at time T returns once currentTimeMillis() -
            // 86,400,000 >= T. On error this returns an empty list, not null.
            return DataSupport.where("(urlCookie = ? and sendSyncStatus = ?) or (urlCookie = ? and sendSyncStatus = ? and sendSyncTimeMillions <= ?)",
                    AppSettingUtil.getLoginUrlCookie(), "0", AppSettingUtil.getLoginUrlCookie(), "2", String.valueOf(System.currentTimeMillis() - INTERVAL_TIME))
                    .find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static SupplierQRCodeBean querySupplierBySupplierId(String supplierId) {
        try {
            List<SupplierQRCodeBean> list = DataSupport.where("urlCookie = ? and supplierId = ?",
                    AppSettingUtil.getLoginUrlCookie(), supplierId).find(SupplierQRCodeBean.class);
            // get(0) throws on an empty result and the catch turns that into null; when several
            // rows match, the first one returned is used.
            return list.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public static void updateSingleSyncStatusAndTime(String supplierId, List<Long> successes) {


        ContentValues supplierValue = new ContentValues();
        // The time is stamped on both outcomes; after a failure it starts the one-day wait checked
        // by queryAllNeedSyncSuppliers.
        supplierValue.put("sendSyncTimeMillions", System.currentTimeMillis());
        // Long.valueOf runs only when successes is non-null. A supplierId that is not a decimal
        // long then throws NumberFormatException, which reaches the caller because this method has
        // no try/catch.
        if (successes != null && successes.contains(Long.valueOf(supplierId))) {
            //0:未同步。1：同步成功。2：同步失败
            supplierValue.put("sendSyncStatus", "1");
        } else {
            //接口有返回，但是没有成功
            supplierValue.put("sendSyncStatus", "2");
        }

        DataSupport.updateAll(SupplierQRCodeBean.class, supplierValue, "urlCookie = ? and supplierId = ?",
                AppSettingUtil.getLoginUrlCookie(), supplierId);

    }


    public static void updateOrsSuccess(List<String> successSupplierIdList) {
        //0:未同步。1：同步成功。2：同步失败
        for (String supplierId : successSupplierIdList) {
            // Each id has its own try, so a missing row or an error for one id does not stop the
            // rest of the list.
            try {

                SupplierQRCodeBean exhibitorBean = querySupplierBySupplierId(supplierId);
                if ("true".equals(exhibitorBean.getShowProfile())) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("orsSyncInt", SYNC_EXHIBITOR_SUCCESS);
                    DataSupport.updateAll(SupplierQRCodeBean.class, contentValues, "urlCookie = ? and supplierId = ?",
                            AppSettingUtil.getLoginUrlCookie(), supplierId);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public static void updateSyncShareChecked(String supplierId) {
        try {
            ContentValues contentValues = new ContentValues();

            // Moves the flag from the 0 set at insert to 1; no method in this class sets it back.
            contentValues.put("syncShareChecked", 1);
            DataSupport.updateAll(SupplierQRCodeBean.class, contentValues, "urlCookie = ? and supplierId = ?",
                    AppSettingUtil.getLoginUrlCookie(), supplierId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no supplierId, so one call marks every unsynced row of the current user at once.
     */
    public static void updateOrsFailded() {
        try {
            ContentValues contentValues = new ContentValues();

            contentValues.put("orsSyncInt", SYNC_EXHIBITOR_FAILED);
            // Sets orsSyncInt to the failed code for this user's rows that have not synced yet.
            DataSupport.updateAll(SupplierQRCodeBean.class, contentValues, "urlCookie = ? and orsSyncInt != ?",
                    AppSettingUtil.getLoginUrlCookie(), SYNC_EXHIBITOR_SUCCESS + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
