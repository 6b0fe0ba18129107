/*
 * Keeps a per-account, per-trade-show list of preferred exhibitors in LitePal, mixing entries
 * marked on the website, entries from scans, and the user's notes and images.
 * storeMyPreferredExhibitor syncs a server list for one trade show. It inserts unknown supplier
 * IDs with saveNewExhibitorData, refreshes known ones with updateToNewExhibitorData, and deletes
 * stored suppliers the server no longer returns. New rows get the string "null" as
 * supplierCompanyName until updateThisSupplierIdDetailsInfo fills in supplier details, and the
 * Contains/NotContainsDetails queries split rows on that placeholder. Rows are matched by
 * urlCookie, searchTradeShowID and SupplierID.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;
import com.prirerex.android.buyer.bean.SupplierQRCodeServerBackBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MyPreferredExhibitorDBUtil {
    /**
     * Tag for AppLog error messages.
     */
    private static final String TAG = "MyPreferredExhibitorDBUtil";

    /**
     * A sourceDevice that equals this after toUpperCase marks the entry FROM_SCAN; any other
     * value, or an empty one, means FROM_WEBSITE.
     */
    private static final String SCAN_KEY_WORD = "API";


    /**
     * Prefix and suffix wrapped around the supplier ID to build each new row's qrcodeStr.
     */
    private static final String BARCODE_START_STR = "http://www.tradeportal.example/si/";
    private static final String BARCODE_END_STR = "/Homepage.htm?WT.mc_id=8004213";

    /**
     * 删除本地数据库所有 来自扫描,备注 以及从网络获取的all my favorite  exhibitor
     */
    public static void deleteAllMyPreferredExhibitor() {
        try {
            // Deletes every exhibitor row of the current account, across all trade shows and
            // sources.
            DataSupport.deleteAll(MyPreferredExhibitorBean.class, "urlCookie = ?", UserSession.getUrlCookie());
        } catch (Exception e) {
            AppLog.error(TAG, "deleteAllMyPreferredExhibitor error:" + e);
        }
    }

    public static void deleteMyPreferredExhibitorByTradeShowIdAndSupplierId(String tradeShowId, String supplierId) {
        try {
            // storeMyPreferredExhibitor uses this to drop suppliers the server no longer lists.
            // Failures are swallowed without logging.
            DataSupport.deleteAll(MyPreferredExhibitorBean.class, "urlCookie = ? and searchTradeShowID = ? and SupplierID = ?", UserSession.getUrlCookie(), tradeShowId, supplierId);
        } catch (Exception e) {

        }
    }

    /**
     * 删除某个tradeShowId下保存的的my Exhibitor 数据列表。
     *
     * @param tradeShowId 删除数据的tradeShowId
     */
    public static void deleteMyPreferredExhibitorListByTradeShowId(String tradeShowId) {
        try {
            // Removes rows from every source for this trade show, including scans and notes.
            // storeMyPreferredExhibitor calls it when the server list is empty.
            DataSupport.deleteAll(MyPreferredExhibitorBean.class, "urlCookie = ? and searchTradeShowID = ? ", UserSession.getUrlCookie(), tradeShowId);
        } catch (Exception e) {
            AppLog.error(TAG, "deleteTradeShowHomeListByParentId error:" + e);
        }
    }

    /**
     * 删除某个tradeShowId下保存的的来自网络的my Exhibitor 收藏数据列表。
     * 由于更新的只是从网络获取的所有marked exhibitor列表
     * 因此，这里也只应删除网络获取的数据，不应删除本地扫描与备注的数据
     *
     * @param tradeShowId 删除数据的tradeShowId
     */
    public static void deleteMyPreferredExhibitorListFromWebSiteByTradeShowId(String tradeShowId) {
        try {
            // Limited to FROM_WEBSITE rows, so scanned entries and their notes stay.
            DataSupport.deleteAll(MyPreferredExhibitorBean.class, "urlCookie = ? and searchTradeShowID = ? and fromType = ?", UserSession.getUrlCookie(), tradeShowId, MyPreferredExhibitorBean.FROM_WEBSITE);
        } catch (Exception e) {
            AppLog.error(TAG, "deleteTradeShowHomeListByParentId error:" + e);
        }
    }


    public static MyPreferredExhibitorBean getExhibitorByTradeshowIdAndSupplierId(String tradeShowId, String supplierId) {
        try {
            List<MyPreferredExhibitorBean> myPreferredExhibitorBeen = DataSupport.where("urlCookie = ? and searchTradeShowID = ?  and SupplierID = ?", UserSession.getUrlCookie(), tradeShowId, supplierId).find(MyPreferredExhibitorBean.class);
            // With no match, get(0) throws and the catch returns null, just as it does for any
            // query error.
            return myPreferredExhibitorBeen.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    public static List<MyPreferredExhibitorBean> getMyPreferredExhibitor(String tradeShowId) {
        try {
            // Returns rows from all sources for the trade show, or null on error.
            // storeMyPreferredExhibitor uses it as the stored state before a sync.
            return DataSupport.where("urlCookie = ? and searchTradeShowID = ? ", UserSession.getUrlCookie(), tradeShowId).find(MyPreferredExhibitorBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static List<MyPreferredExhibitorBean> getMyPreferredExhibitorContainsDetails(String tradeShowId) {
        try {
            // The literal "null" is the placeholder that saveNewExhibitorData writes, so this
            // returns rows whose supplier details have been filled in. A row holding a real SQL
            // NULL matches neither this query nor the opposite one.
            return DataSupport.where("urlCookie = ? and searchTradeShowID = ?  and supplierCompanyName != ?", UserSession.getUrlCookie(), tradeShowId, "null").find(MyPreferredExhibitorBean.class);
        } catch (Exception e) {
            return null;
        }
    }


    public static List<MyPreferredExhibitorBean> getMyPreferredExhibitorDataByTradeShowId(String tradeShowId) {
        try {
            // The same query as getMyPreferredExhibitor.
            return DataSupport.where("urlCookie = ? and searchTradeShowID = ?", UserSession.getUrlCookie(), tradeShowId).find(MyPreferredExhibitorBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static List<MyPreferredExhibitorBean> getMyPreferredExhibitorNotContainsDetails(String tradeShowId) {
        try {
            // Rows still holding the "null" placeholder, meaning suppliers whose details have not
            // been stored yet.
            return DataSupport.where("urlCookie = ? and searchTradeShowID = ?  and supplierCompanyName = ?", UserSession.getUrlCookie(), tradeShowId, "null").find(MyPreferredExhibitorBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean hasStoreThisTradeShowId(String tradeShowId, String supplierId) {
        // There is no try/catch here, so a database error propagates out of
        // storeMyPreferredExhibitor to its caller.
        int count = DataSupport.where("urlCookie = ? and searchTradeShowID = ? and SupplierID = ?", UserSession.getUrlCookie(), tradeShowId, supplierId).count(MyPreferredExhibitorBean.class);
        return count > 0;
    }

    private static void saveNewExhibitorData(String tradeShowId, MyPreferredExhibitorBean myPreferredExhibitorBean) {
        MyPreferredExhibitorBean saveMyPreferredExhibitorBean = new MyPreferredExhibitorBean();
        saveMyPreferredExhibitorBean.setUrlCookie(UserSession.getUrlCookie());
        // searchTradeShowID is the caller's trade show ID, and every query filters on it. The
        // tradeshowID set below is copied from the server entry.
        saveMyPreferredExhibitorBean.setSearchTradeShowID(tradeShowId);
        // Example: a sourceDevice of "api" becomes FROM_SCAN, while null, "" or "Web" become
        // FROM_WEBSITE.
        saveMyPreferredExhibitorBean.setFromType(!TextUtils.isEmpty(myPreferredExhibitorBean.getSourceDevice()) && myPreferredExhibitorBean.getSourceDevice().toUpperCase().equals(SCAN_KEY_WORD) ? MyPreferredExhibitorBean.FROM_SCAN : MyPreferredExhibitorBean.FROM_WEBSITE);
        // The placeholder string that the details queries test for;
        // updateThisSupplierIdDetailsInfo replaces it.
        saveMyPreferredExhibitorBean.setSupplierCompanyName("null");
        saveMyPreferredExhibitorBean.setTradeshowName(myPreferredExhibitorBean.getTradeshowName());
        saveMyPreferredExhibitorBean.setDate(myPreferredExhibitorBean.getDate());
        saveMyPreferredExhibitorBean.setExhibitorName(myPreferredExhibitorBean.getExhibitorName());
        saveMyPreferredExhibitorBean.setBoothNo(myPreferredExhibitorBean.getBoothNo());
        saveMyPreferredExhibitorBean.setHallNumber(myPreferredExhibitorBean.getHallNumber());
        saveMyPreferredExhibitorBean.setRegion(myPreferredExhibitorBean.getRegion());
        saveMyPreferredExhibitorBean.setProductKeyword(myPreferredExhibitorBean.getProductKeyword());
        saveMyPreferredExhibitorBean.setTradeshowID(myPreferredExhibitorBean.getTradeshowID());
        saveMyPreferredExhibitorBean.setSupplierID(myPreferredExhibitorBean.getSupplierID());
        saveMyPreferredExhibitorBean.setPavilionInformation(myPreferredExhibitorBean.getPavilionInformation());
        saveMyPreferredExhibitorBean.setSourceDevice(myPreferredExhibitorBean.getSourceDevice());
        // Example: supplier ID 123 gives the prefix, then 123, then the suffix.
        saveMyPreferredExhibitorBean.setQrcodeStr(BARCODE_START_STR + myPreferredExhibitorBean.getSupplierID() + BARCODE_END_STR);
        saveMyPreferredExhibitorBean.save();
    }

    public static void storeMyPreferredExhibitor(List<MyPreferredExhibitorBean> myPreferredExhibitorBeans, String tradeShowId) {
        List<MyPreferredExhibitorBean> removeExistSupplieIDMyPreferredExhibitorBeanLis = new ArrayList<>();
        List<MyPreferredExhibitorBean> removeFromServerSupplieIDMyPreferredExhibitorBeanLis = new ArrayList<>();
        // A null or empty list deletes all exhibitors of this account stored for tradeShowId.
        if (myPreferredExhibitorBeans == null || (myPreferredExhibitorBeans != null && myPreferredExhibitorBeans.size() == 0)) {
            MyPreferredExhibitorDBUtil.deleteMyPreferredExhibitorListByTradeShowId(tradeShowId);
            return;
        }
        // Read before any insert or update, so it reflects the rows present before this sync.
        List<MyPreferredExhibitorBean> existInDBPreferredExhibitorBeans = MyPreferredExhibitorDBUtil.getMyPreferredExhibitor(tradeShowId);
        if (existInDBPreferredExhibitorBeans == null) {
            existInDBPreferredExhibitorBeans = new ArrayList<>();
        }

        // The nested match by supplier ID collects every stored row whose supplier the server
        // still returns.
        for (MyPreferredExhibitorBean tempMyPreferredExhibitorBean : myPreferredExhibitorBeans) {
            String supplierId = tempMyPreferredExhibitorBean.getSupplierID();
            for (MyPreferredExhibitorBean tempExistInDBMyPreferredExhibitorBean : existInDBPreferredExhibitorBeans) {
                if (tempExistInDBMyPreferredExhibitorBean.getSupplierID().equals(supplierId)) {//服务器存在，本地也存在
                    removeExistSupplieIDMyPreferredExhibitorBeanLis.add(tempExistInDBMyPreferredExhibitorBean);
                    removeFromServerSupplieIDMyPreferredExhibitorBeanLis.add(tempMyPreferredExhibitorBean);
                }
            }
        }
        //首先更新数据
        for (MyPreferredExhibitorBean tempMyPreferredExhibitorBean : myPreferredExhibitorBeans) {
            // Existing rows are refreshed, which keeps their notes, images and supplier details;
            // missing rows are inserted with the placeholder company name. A supplier listed twice
            // by the server is inserted once and then updated.
            if (!hasStoreThisTradeShowId(tradeShowId, tempMyPreferredExhibitorBean.getSupplierID()))
                saveNewExhibitorData(tradeShowId, tempMyPreferredExhibitorBean);
            else
                updateToNewExhibitorData(tradeShowId, tempMyPreferredExhibitorBean);
        }
        //从本地列表中去掉服务器仍然返回的supplierId，剩下的即需要删除
        for (MyPreferredExhibitorBean tempMyPreferredExhibitorBean : removeExistSupplieIDMyPreferredExhibitorBeanLis) {
            // remove matches the same objects that were collected from this list, leaving only
            // stored rows the server dropped.
            existInDBPreferredExhibitorBeans.remove(tempMyPreferredExhibitorBean);
        }
        // Example: stored S1 and S2, server returns S1 and S3. S1 is updated, S3 is inserted, and
        // S2 is deleted along with its note and image, whatever its fromType.
        for (MyPreferredExhibitorBean tempMyPreferredExhibitorBean : existInDBPreferredExhibitorBeans) {
            MyPreferredExhibitorDBUtil.deleteMyPreferredExhibitorByTradeShowIdAndSupplierId(tradeShowId, tempMyPreferredExhibitorBean.getSupplierID());
        }
    }

    public static void updateNoteAndImageFilePath(String note, String imageFilePath, String tradeShowId, String supplierId) {
        try {
            ContentValues values = new ContentValues();
            values.put("note", note);
            // The image path goes into the imagePath column of the rows matching this account,
            // trade show and supplier. Errors are printed.
            values.put("imagePath", imageFilePath);
            DataSupport.updateAll(MyPreferredExhibitorBean.class, values, "urlCookie = ? and searchTradeShowID = ? and SupplierID = ?", UserSession.getUrlCookie(), tradeShowId, supplierId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateThisSupplierIdDetailsInfo(String tradeShowId, String supplierId, SupplierQRCodeServerBackBean supplierQRCodeServerBackBean) {
        try {
            ContentValues values = new ContentValues();
            // The company name is written only when it is non-empty. An empty name leaves the
            // placeholder, so the row stays in getMyPreferredExhibitorNotContainsDetails. The
            // other fields are always overwritten.
            if (!TextUtils.isEmpty(supplierQRCodeServerBackBean.getSupplierCompanyName()))
                values.put("supplierCompanyName", supplierQRCodeServerBackBean.getSupplierCompanyName());
            values.put("supplierStarRanking", supplierQRCodeServerBackBean.getSupplierStartRanking());
            values.put("yearsOnGlobalSource", supplierQRCodeServerBackBean.getYearsOnPrireRex());
            values.put("supplierUSP", supplierQRCodeServerBackBean.getSupplierUSP());
            values.put("yearEstablished", supplierQRCodeServerBackBean.getYearsEstablished());
            values.put("majorCustomers", supplierQRCodeServerBackBean.getMajorCustomers());
            values.put("companyCertifications", supplierQRCodeServerBackBean.getCompanyCertificates());
            values.put("businessType", supplierQRCodeServerBackBean.getBusiessType());
            values.put("supplierCountryOrRegion", supplierQRCodeServerBackBean.getSupplierCountry());
            values.put("numberOfStaff", supplierQRCodeServerBackBean.getNumberOfStaff());
            values.put("gSTradeshows", supplierQRCodeServerBackBean.getGsTradeshows());
            values.put("supplierMarketingWebsiteUrl", supplierQRCodeServerBackBean.getSupplierMarketingWebsiteUR());
            values.put("fax", supplierQRCodeServerBackBean.getFax());
            values.put("tel", supplierQRCodeServerBackBean.getTel());
            values.put("address1", supplierQRCodeServerBackBean.getAddress1());
            values.put("address2", supplierQRCodeServerBackBean.getAddress2());
            values.put("address3", supplierQRCodeServerBackBean.getAddress3());
            values.put("oemExperience", supplierQRCodeServerBackBean.getOemExperience());
            values.put("smallOrdersAccepted", supplierQRCodeServerBackBean.getSmallOrdersAccepted());
            DataSupport.updateAll(MyPreferredExhibitorBean.class, values, "urlCookie = ? and searchTradeShowID = ? and SupplierID = ?", UserSession.getUrlCookie(), tradeShowId, supplierId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void updateToNewExhibitorData(String tradeShowId, MyPreferredExhibitorBean myPreferredExhibitorBean) {
        try {
            ContentValues values = new ContentValues();
            // Refreshes only the listing fields and fromType; note, imagePath, qrcodeStr,
            // supplierCompanyName and the stored supplier details keep their values.
            values.put("TradeshowName", myPreferredExhibitorBean.getTradeshowName());
            values.put("Date", myPreferredExhibitorBean.getDate());
            values.put("ExhibitorName", myPreferredExhibitorBean.getExhibitorName());
            values.put("BoothNo", myPreferredExhibitorBean.getBoothNo());
            values.put("HallNumber", myPreferredExhibitorBean.getHallNumber());
            values.put("Region", myPreferredExhibitorBean.getRegion());
            values.put("ProductKeyword", myPreferredExhibitorBean.getProductKeyword());
            values.put("TradeshowID", myPreferredExhibitorBean.getTradeshowID());
            values.put("PavilionInformation", myPreferredExhibitorBean.getPavilionInformation());
            values.put("SourceDevice", myPreferredExhibitorBean.getSourceDevice());
            // Uses the same FROM_SCAN/FROM_WEBSITE rule as saveNewExhibitorData, so an entry
            // changes source type when the server's sourceDevice changes.
            values.put("fromType", !TextUtils.isEmpty(myPreferredExhibitorBean.getSourceDevice()) && myPreferredExhibitorBean.getSourceDevice().toUpperCase().equals(SCAN_KEY_WORD) ? MyPreferredExhibitorBean.FROM_SCAN : MyPreferredExhibitorBean.FROM_WEBSITE);
            DataSupport.updateAll(MyPreferredExhibitorBean.class, values, "urlCookie = ? and searchTradeShowID = ? and SupplierID = ?", UserSession.getUrlCookie(), tradeShowId, myPreferredExhibitorBean.getSupplierID());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新已经浏览过的访问记录
     */
    public static void updateToVisited(String tradeShowId, String supplierId) {
        try {
            ContentValues values = new ContentValues();
            // Overwrites the column with the ID plus a trailing comma, so "123" becomes "123,".
            // Any earlier value is replaced, not appended to.
            values.put("visitTradeShowId", tradeShowId + ",");
            DataSupport.updateAll(MyPreferredExhibitorBean.class, values, "urlCookie = ? and searchTradeShowID = ? and SupplierID = ?", UserSession.getUrlCookie(), tradeShowId, supplierId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
