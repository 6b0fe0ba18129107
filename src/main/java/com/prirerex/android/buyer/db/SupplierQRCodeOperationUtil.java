/*
 * Keeps a local LitePal table of suppliers the buyer has scanned by QR code, along with their sync
 * state with the server. A scan inserts a placeholder row whose supplierCompanyName is the literal
 * string "null" and whose sendSyncStatus is "0". updateThisSupplierIdDetailsInfo later fills in
 * the details, and the query methods split rows on that "null" marker and on three sync columns.
 * After each send, the update methods write the outcome back, so the next query returns only rows
 * that still need work.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;
import com.prirerex.android.buyer.bean.SupplierDetailsGSTradeShowsBean;
import com.prirerex.android.buyer.bean.SupplierQRCodeServerBackBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Every query and update here filters on UserSession.getUrlCookie(), so
 * rows of other users on the same device are left alone. Most methods print and swallow exceptions
 * instead of throwing.
 */
public class SupplierQRCodeOperationUtil {
    /**
     * 分隔符的保存方式
     */
    public final static String END_STRING = ",";

    private static final String IS_FAVORITE = "1";
    /**
     * String value written to isFavorite on every newly scanned row.
     */
    private final static String IS_NOT_FAVORITE = "0";
    /**
     * Codes written to orsSyncInt and exhibitorSyncInt. The query methods select any value other
     * than SYNC_EXHIBITOR_SUCCESS, so a FAILED row is picked up again on the next run.
     */
    private final static int SYNC_EXHIBITOR_SUCCESS = 1;
    private final static int SYNC_EXHIBITOR_FAILED = 2;

    //1 天=24×60×60×1000
    private static final long INTERVAL_TIME = 24 * 60 * 60 * 1000;


    public static void deleteAllSupplier() {
        try {
            DataSupport.deleteAll(SupplierQRCodeBean.class, "urlCookie = ?", UserSession.getUrlCookie());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the current user's rows for this supplierId.
     */
    public static void deleteThisSupplier(String supplierId) {

        try {
            DataSupport.deleteAll(SupplierQRCodeBean.class, "urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplierId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An exception reads as "not stored", so scanedThenStoreThisSupplierId would then go on to
     * insert.
     */
    public static boolean isThisSupplierIdStored(String supplierId) {
        try {
            return DataSupport.where("urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplierId).
                    count(SupplierQRCodeBean.class)
                    > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * "!= 'null'" compares against the placeholder string set at scan time, so only rows whose
     * details have arrived qualify. Returns null, not an empty list, on error.
     */
    public static List<SupplierQRCodeBean> queryAllHasDetailsAndShouldAddORSSupplier() {
        try {
            return DataSupport.where("urlCookie = ? and supplierCompanyName != ? and orsSyncInt != ?", UserSession.getUrlCookie(),
                    "null",
                    String.valueOf(SYNC_EXHIBITOR_SUCCESS)).find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same filter as the ORS query, but on exhibitorSyncInt. Callers must handle a null result.
     */
    public static List<SupplierQRCodeBean> queryAllHasDetailsAndShouldSyncExhibitorSupplier() {
        try {
            return DataSupport.where("urlCookie = ? and supplierCompanyName != ? and exhibitorSyncInt != ?", UserSession.getUrlCookie(),
                    "null",
                    String.valueOf(SYNC_EXHIBITOR_SUCCESS)).find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<SupplierQRCodeBean> queryAllHasDetailsSupplier() {
        try {
            return DataSupport.where("urlCookie = ? and supplierCompanyName != ?", UserSession.getUrlCookie(), "null").find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Selects rows never sent (status "0") at any time, plus failed rows (status "2") once their
     * last attempt is at least INTERVAL_TIME old. Example: a send failing at time T is retried
     * from T + 86,400,000 onward. Status "1" is never returned. Unlike its siblings, this returns
     * an empty list on error.
     */
    public static List<SupplierQRCodeBean> queryAllNeedSyncSuppliers() {
        try {
            return DataSupport.where("(urlCookie = ? and sendSyncStatus = ?) or (urlCookie = ? and sendSyncStatus = ? and sendSyncTimeMillions <= ?)",
                    UserSession.getUrlCookie(), "0",
                    UserSession.getUrlCookie(), "2",
                    String.valueOf(System.currentTimeMillis() - INTERVAL_TIME)).find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Rows still holding the "null" name placeholder, i.e. scanned but without details yet.
     */
    public static List<SupplierQRCodeBean> queryAllNoDetailsSupplier() {
        try {
            return DataSupport.where("urlCookie = ? and supplierCompanyName = ?", UserSession.getUrlCookie(),
                    "null").find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<SupplierQRCodeBean> queryAllSupplier() {
        try {
            // Newest scans first.
            return DataSupport.where("urlCookie = ?", UserSession.getUrlCookie()).order("scanDate desc").find(SupplierQRCodeBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static SupplierQRCodeBean querySupplierBySupplierId(String supplierID) {
        try {
            // On an empty result get(0) throws, and the empty catch turns that into null. So null
            // means absent or failed, and with several matches the first is used.
            SupplierQRCodeBean bean  = DataSupport.where("urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplierID)
                    .find(SupplierQRCodeBean.class).get(0);
            return bean;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds one exhibitor bean per detailed supplier whose stored gSTradeshows JSON lists this
     * trade show, copying scan, note and detail fields from the row. Returns an empty list when
     * nothing matches or the query failed.
     */
    public static List<MyPreferredExhibitorBean> queryThisSupplierByTradeShowId(String tradeShowId) {

        List<MyPreferredExhibitorBean> list = new ArrayList<>();
        List<SupplierQRCodeBean> detailedSuppliers = queryAllHasDetailsSupplier();
        if (detailedSuppliers == null) {
            return list;
        }
        for (SupplierQRCodeBean bean : detailedSuppliers) {
            // Suppliers with no trade show JSON cannot match and are skipped.
            if (TextUtils.isEmpty(bean.getgSTradeshows())) {
                continue;
            }
            // A parse error is logged and drops only this supplier; the loop goes on with the next
            // one.
            try {
                List<SupplierDetailsGSTradeShowsBean> tradeShowsBeans = JSON.parseArray(bean.getgSTradeshows(),
                        SupplierDetailsGSTradeShowsBean.class);
                for (SupplierDetailsGSTradeShowsBean gsTradeShows : tradeShowsBeans) {
                    // String.valueOf lets the stored id be compared with the string argument
                    // whatever its type, e.g. 123 matches "123".
                    if (String.valueOf(gsTradeShows.getTRADESHOWID()).equals(tradeShowId)) {
                        MyPreferredExhibitorBean myBean = new MyPreferredExhibitorBean();
                        myBean.setSearchTradeShowID(tradeShowId);
                        myBean.setUrlCookie(bean.getUrlCookie());
                        myBean.setTradeshowName(gsTradeShows.getTRADESHOWNAME());
                        // The list date is the scan time of the row, not a trade show date.
                        myBean.setDate(CommonUtil.formatDate(bean.getScanDate()));
                        myBean.setExhibitorName(bean.getSupplierCompanyName());
                        myBean.setBoothNo(gsTradeShows.getBOOTHNUM());
                        myBean.setRegion(bean.getSupplierCountryOrRegion());
                        myBean.setSupplierID(bean.getSupplierId());
                        myBean.setImagePath(bean.getImageFilePath());
                        myBean.setNote(bean.getNote());
                        myBean.setQrcodeStr(bean.getQrcodeStr());

                        /*详情的信息*/
                        myBean.setSupplierCompanyName(bean.getSupplierCompanyName());
                        myBean.setSupplierStarRanking(bean.getSupplierStarRanking());
                        myBean.setYearsOnGlobalSource(bean.getYearsOnGlobalSource());
                        myBean.setSupplierUSP(bean.getSupplierUSP());
                        myBean.setYearEstablished(bean.getYearEstablished());
                        myBean.setMajorCustomers(bean.getMajorCustomers());
                        myBean.setCompanyCertifications(bean.getCompanyCertifications());
                        myBean.setBusinessType(bean.getBusinessType());
                        myBean.setSupplierCountryOrRegion(bean.getSupplierCountryOrRegion());
                        myBean.setNumberOfStaff(bean.getNumberOfStaff());
                        myBean.setgSTradeshows(bean.getgSTradeshows());
                        myBean.setSupplierMarketingWebsiteUrl(bean.getSupplierMarketingWebsiteUrl());
                        myBean.setFax(bean.getFax());
                        myBean.setTel(bean.getTel());
                        myBean.setAddress1(bean.getAddress1());
                        myBean.setAddress2(bean.getAddress2());
                        myBean.setAddress3(bean.getAddress3());

                        myBean.setOemExperience(bean.getOemExperience());
                        myBean.setSmallOrdersAccepted(bean.getSmallOrdersAccepted());

                        myBean.setVisitTradeShowId(bean.getVisitTradeShowId());

                        myBean.setFromType(MyPreferredExhibitorBean.FROM_SCAN);

                        list.add(myBean);

                        // Stops at the first match, so a supplier listing the same show twice
                        // still gives only one bean.
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return list;
    }

    /**
     * 扫描后将供应商存到数据库里（已存在则跳过）
     */
    public static void scanedThenStoreThisSupplierId(String supplierId, String note, String imagefile, String qrCodeImagePath, String qrCodeStr) {
        // A rescan of a stored supplier changes nothing, including note and image;
        // updateNoteAndImageFilePath is the way to change those.
        try {
            if (isThisSupplierIdStored(supplierId)) {
                return;
            }
            SupplierQRCodeBean bean = new SupplierQRCodeBean();
            bean.setUrlCookie(UserSession.getUrlCookie());
            bean.setSupplierId(supplierId);
            bean.setScanDate(System.currentTimeMillis());
            bean.setQrcodeImagePath(qrCodeImagePath);
            bean.setQrcodeStr(qrCodeStr);
            // Placeholder the query methods key on. It stays until a details update brings a
            // non-empty company name.
            bean.setSupplierCompanyName("null");

            // Empty note or image leaves the column unset instead of storing "".
            if (!TextUtils.isEmpty(note)) {
                bean.setNote(note);
            }
            if (!TextUtils.isEmpty(imagefile)) {
                bean.setImageFilePath(imagefile);
            }
            // "0" puts the row into queryAllNeedSyncSuppliers right away.
            bean.setSendSyncStatus("0");
            bean.setIsFavorite(IS_NOT_FAVORITE);
            bean.save();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the scan insert, both columns are written as given, empty values included. Does
     * nothing when the supplier has no row.
     */
    public static void updateNoteAndImageFilePath(String note, String imgFile, String supplier) {
        try {
            if (isThisSupplierIdStored(supplier)) {
                ContentValues values = new ContentValues();
                values.put("note", note);
                values.put("imageFilePath", imgFile);
                DataSupport.updateAll(SupplierQRCodeBean.class, values, "urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplier);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Errors here are dropped without being printed.
     */
    public static void updateOrsFailded() {
        try {
            ContentValues values = new ContentValues();
            // All of this user's rows are marked, synced ones too, so the next ORS run sends them again.
            values.put("orsSyncInt", SYNC_EXHIBITOR_FAILED);
            DataSupport.updateAll(SupplierQRCodeBean.class, values, "urlCookie = ?", UserSession.getUrlCookie());
        }catch (Exception e){}
    }

    /**
     * One update per id, and a failed update is printed without stopping the rest. The list must
     * not be null, since the for-each would throw.
     */
    public static void updateOrsSuccess(List<String> list) {
        for (String suppID :
                list) {
            try {
                ContentValues values = new ContentValues();
                values.put("orsSyncInt", SYNC_EXHIBITOR_SUCCESS);
                DataSupport.updateAll(SupplierQRCodeBean.class, values,
                        "urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), suppID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks "1" when the supplier is in successedList, otherwise "2", stamping the time that
     * starts the one-day retry wait. supplierId must parse as a long; a NumberFormatException,
     * like any database error here, reaches the caller.
     */
    public static void updateSingleSyncStatusAndTime(String supplierId, List<Long> successedList) {
        ContentValues values = new ContentValues();
        values.put("sendSyncTimeMillions", System.currentTimeMillis());
        values.put("sendSyncStatus", successedList != null && successedList.contains(Long.valueOf(supplierId))?"1":"2");
        DataSupport.updateAll(SupplierQRCodeBean.class, values, "urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplierId);
    }

    /**
     * Same rule as updateSingleSyncStatusAndTime for each row of list. Each row gets its own
     * currentTimeMillis, and a non-numeric supplierId throws out of the loop, leaving later rows
     * unchanged.
     */
    public static void updateSyncStatusAndTime(List<SupplierQRCodeBean> list, List<Long> successedIds) {
        for (SupplierQRCodeBean bean : list) {
            String supplierId = bean.getSupplierId();
            ContentValues values = new ContentValues();
            values.put("sendSyncTimeMillions", System.currentTimeMillis());
            values.put("sendSyncStatus", successedIds != null && successedIds.contains(Long.valueOf(supplierId))?"1":"2");
            DataSupport.updateAll(SupplierQRCodeBean.class, values, "urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplierId);
        }
        // Saved only after every row has been updated, so it is not written when the loop throws.
        UserSession.saveSyncTime(System.currentTimeMillis());
    }

    /**
     * Does nothing when the supplier was never scanned.
     */
    public static void updateThisSupplierIdDetailsInfo(String supplierId, SupplierQRCodeServerBackBean mBean) {
        try {
            if (isThisSupplierIdStored(supplierId)) {
                ContentValues values = new ContentValues();

                // An empty name leaves the "null" placeholder, so the row stays in
                // queryAllNoDetailsSupplier and out of the detail queries.
                if (!TextUtils.isEmpty(mBean.getSupplierCompanyName())) {
                    values.put("supplierCompanyName", mBean.getSupplierCompanyName());
                }
                // Server getter names differ from the column names (e.g. supplierStarRanking comes
                // from getSupplierStartRanking), so check this mapping when adding a field.
                values.put("supplierStarRanking", mBean.getSupplierStartRanking());
                values.put("yearsOnGlobalSource", mBean.getYearsOnPrireRex());
                values.put("supplierUSP", mBean.getSupplierUSP());
                values.put("yearEstablished", mBean.getYearsEstablished());
                values.put("majorCustomers", mBean.getMajorCustomers());
                values.put("companyCertifications", mBean.getCompanyCertificates());
                values.put("businessType", mBean.getBusiessType());
                values.put("supplierCountryOrRegion", mBean.getSupplierCountry());
                values.put("numberOfStaff", mBean.getNumberOfStaff());
                values.put("gSTradeshows", mBean.getGsTradeshows());
                values.put("supplierMarketingWebsiteUrl", mBean.getSupplierMarketingWebsiteUR());
                values.put("fax", mBean.getFax());
                values.put("tel", mBean.getTel());
                values.put("address1", mBean.getAddress1());
                values.put("address2", mBean.getAddress2());
                values.put("address3", mBean.getAddress3());
                values.put("oemExperience", mBean.getOemExperience());
                values.put("smallOrdersAccepted", mBean.getSmallOrdersAccepted());
                DataSupport.updateAll(SupplierQRCodeBean.class, values, "urlCookie = ? and supplierId = ?", UserSession.getUrlCookie()
                        , supplierId);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * FAILED keeps this supplier in queryAllHasDetailsAndShouldSyncExhibitorSupplier for the next
     * run.
     */
    public static void updateToExhibitorFailed(String supplierId) {
        try {
            ContentValues values = new ContentValues();
            values.put("exhibitorSyncInt", SYNC_EXHIBITOR_FAILED);
            DataSupport.updateAll(SupplierQRCodeBean.class, values,
                    "urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplierId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SUCCESS takes the supplier out of the exhibitor sync query.
     */
    public static void updateToExhibitorSuccess(String supplierId) {
        try {
            ContentValues values = new ContentValues();
            values.put("exhibitorSyncInt", SYNC_EXHIBITOR_SUCCESS);
            DataSupport.updateAll(SupplierQRCodeBean.class, values,
                    "urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplierId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the trade show id plus END_STRING to visitTradeShowId, without checking for
     * duplicates. Example: "12," becomes "12,34,". There is no try block, so database errors reach
     * the caller, and only the first matching row's value is read.
     */
    public static void updateVisited(String supplierID, String tradeShowID) {
        List<SupplierQRCodeBean> list = DataSupport.where("urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplierID).
                find(SupplierQRCodeBean.class);
        if (list.size() > 0) {
            String visitIds = list.get(0).getVisitTradeShowId();
            // A null column counts as "", so the first visit stores just "34,".
            String newVisitIds = (visitIds == null ? "" : visitIds) + tradeShowID + END_STRING;
            ContentValues values = new ContentValues();
            values.put("visitTradeShowId", newVisitIds);

            DataSupport.updateAll(SupplierQRCodeBean.class, values,
                    "urlCookie = ? and supplierId = ?", UserSession.getUrlCookie(), supplierID);
        }

    }

}
