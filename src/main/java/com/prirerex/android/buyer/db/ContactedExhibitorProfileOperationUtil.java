/*
 * Reads and writes exhibitor profiles keyed by the pair of session urlCookie and supplierId,
 * turning a SupplierQRCodeServerBackBean from the server into a ContactedExhibitorProfileBean row.
 * updateOrInsertToNewest is the merge entry point: it counts matching rows, then either rewrites
 * the synced columns or inserts a fresh row with a generated QR string. The user's note and image
 * path are written separately and only onto an existing row.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.SupplierQRCodeServerBackBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class ContactedExhibitorProfileOperationUtil {

    /**
     * Placeholder order is cookie then supplier id, and each caller passes its arguments in that
     * order.
     */
    private final static String BASE_QUERY_SUPPLIER = "urlCookie = ? and supplierId = ?";

    /**
     * Counts rather than loads rows; any count above zero, duplicates included, gives true.
     */
    public static boolean queryHasStoreThisSupplier(String supplierId){
        if(DataSupport.where(BASE_QUERY_SUPPLIER , UserSession.getUrlCookie() , supplierId)
                .count(ContactedExhibitorProfileBean.class)>0){
                return true;
        }
        return false;
    }
    
    public static void insertNewData(String supplierID, SupplierQRCodeServerBackBean bean) {
        // Builds a whole new row without checking for an existing one, so calling it directly for
        // a stored supplier adds a second row.
        ContactedExhibitorProfileBean insertBean = new ContactedExhibitorProfileBean();
        insertBean.setUrlCookie(UserSession.getUrlCookie());

        insertBean.setSupplierId(supplierID);
        insertBean.setSupplierCompanyName(bean.getSupplierCompanyName());
        insertBean.setSupplierStarRanking(bean.getSupplierStartRanking());
        insertBean.setYearsOnGlobalSource(bean.getYearsOnPrireRex());
        insertBean.setSupplierUSP(bean.getSupplierUSP());
        insertBean.setYearEstablished(bean.getYearsEstablished());
        insertBean.setMajorCustomers(bean.getMajorCustomers());
        insertBean.setCompanyCertifications(bean.getCompanyCertificates());
        insertBean.setBusinessType(bean.getBusiessType());
        insertBean.setSupplierCountryOrRegion(bean.getSupplierCountry());
        insertBean.setNumberOfStaff(bean.getNumberOfStaff());
        insertBean.setgSTradeshows(bean.getGsTradeshows());
        insertBean.setSupplierMarketingWebsiteUrl(bean.getSupplierMarketingWebsiteUR());
        insertBean.setFax(bean.getFax());
        insertBean.setTel(bean.getTel());
        insertBean.setAddress1(bean.getAddress1());
        insertBean.setAddress2(bean.getAddress2());
        insertBean.setAddress3(bean.getAddress3());
        insertBean.setOemExperience(bean.getOemExperience());
        insertBean.setSmallOrdersAccepted(bean.getSmallOrdersAccepted());

        // For supplier id 123 the stored string is the prefix, then 123, then the suffix, with no
        // separator added.
        insertBean.setQrcodeStr(BARCODE_START_STR + supplierID + BARCODE_END_STR);

        insertBean.save();
    }

    private static final String BARCODE_START_STR = "http://www.supplier-portal.example/si/";
    private static final String BARCODE_END_STR = "/Homepage.htm?WT.mc_id=8004213";

    /**
     * Touches only the note and imagePath columns; when no row exists for this cookie and
     * supplier, updateAll matches nothing and nothing is saved, so the profile must be inserted
     * first.
     */
    public static void updateNoteAndImageFilePath(String note, String filePath, String supplierID) {
        ContentValues value = new ContentValues();
        value.put("note", note);
        value.put("imagePath", filePath);
        DataSupport.updateAll(ContactedExhibitorProfileBean.class, value, BASE_QUERY_SUPPLIER , UserSession.getUrlCookie(), supplierID);
    }


    public static void updateOrInsertToNewest(String supplierId , SupplierQRCodeServerBackBean bean) {
        // Updating an existing row keeps one row per supplier and preserves its note, imagePath
        // and qrcodeStr.
        if( queryHasStoreThisSupplier(supplierId)){
            updateSyncWebData(supplierId , bean);
        }else{
            insertNewData(supplierId , bean);
        }
    }

    /** 更新数据库中这个SupplierId的同步数据 */
    public static void updateSyncWebData(String supplierId ,  SupplierQRCodeServerBackBean bean) {
        ContentValues value = new ContentValues();

        // An empty company name from the server does not blank out the stored one; the other
        // columns are written as received, without this check.
        if(!TextUtils.isEmpty(bean.getSupplierCompanyName())){
            value.put("supplierCompanyName" , bean.getSupplierCompanyName());
        }
        value.put("supplierStarRanking", bean.getSupplierStartRanking());
        value.put("yearsOnGlobalSource", bean.getYearsOnPrireRex());
        value.put("supplierUSP", bean.getSupplierUSP());
        value.put("yearEstablished", bean.getYearsEstablished());
        value.put("majorCustomers", bean.getMajorCustomers());
        value.put("companyCertifications", bean.getCompanyCertificates());
        value.put("businessType", bean.getBusiessType());
        value.put("supplierCountryOrRegion", bean.getSupplierCountry());
        value.put("numberOfStaff", bean.getNumberOfStaff());
        value.put("gSTradeshows", bean.getGsTradeshows());
        value.put("supplierMarketingWebsiteUrl", bean.getSupplierMarketingWebsiteUR());
        value.put("fax", bean.getFax());
        value.put("tel", bean.getTel());
        value.put("address1", bean.getAddress1());
        value.put("address2", bean.getAddress2());
        value.put("address3", bean.getAddress3());
        value.put("oemExperience", bean.getOemExperience());
        value.put("smallOrdersAccepted", bean.getSmallOrdersAccepted());

        // ContentValues keys are the entity's field names, so they must change along with any
        // field rename.
        DataSupport.updateAll(ContactedExhibitorProfileBean.class, value, BASE_QUERY_SUPPLIER , UserSession.getUrlCookie() , supplierId);
    }


    public static ContactedExhibitorProfileBean queryThisExhibitorProfileDetails(String supplierId){
        // With several rows sharing the key only the first is returned; a null or empty result
        // gives null, which callers must check.
        List<ContactedExhibitorProfileBean> allBean = DataSupport.where(BASE_QUERY_SUPPLIER ,  UserSession.getUrlCookie() , supplierId)
                .find(ContactedExhibitorProfileBean.class);
            if (allBean == null || (allBean != null && allBean.size() == 0)) {
                return null;
            } else {
                return allBean.get(0);
            }
    }

}
