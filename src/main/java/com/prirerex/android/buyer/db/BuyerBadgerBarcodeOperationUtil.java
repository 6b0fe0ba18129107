/*
 * Keeps one barcode per session url cookie: storeBadgerBarcode updates existing rows or inserts
 * the first one, and getBadgerBarcode returns the stored value or null.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class BuyerBadgerBarcodeOperationUtil {
    public static void storeBadgerBarcode(String badgerBarcode) {
        // The update path rewrites every row for this cookie, so any duplicate rows end up with
        // the same barcode.
        if (hasStoreBadgerBarcode()) {
            ContentValues values = new ContentValues();
            values.put("badgeBarcode", badgerBarcode);
            DataSupport.updateAll(BuyerBadgerBarcodeBean.class, values, "urlCookie = ?", UserSession.getUrlCookie());
        } else {
            BuyerBadgerBarcodeBean mBadgerBarcodeBean = new BuyerBadgerBarcodeBean();
            mBadgerBarcodeBean.setUrlCookie(UserSession.getUrlCookie());
            mBadgerBarcodeBean.setBadgeBarcode(badgerBarcode);
            mBadgerBarcodeBean.save();
        }

    }

    /**
     * Whether this buyer has stored badger barcode
     */
    public static boolean hasStoreBadgerBarcode() {
        // Not wrapped in a try, so a database error propagates to the caller, both here and
        // through storeBadgerBarcode.
        int count = DataSupport.where("urlCookie = ?", UserSession.getUrlCookie()).count(BuyerBadgerBarcodeBean.class);
        return count > 0;
    }

    public static String getBadgerBarcode() {
        List<BuyerBadgerBarcodeBean> mBadgerBarcodeBeens = DataSupport.where("urlCookie = ?", UserSession.getUrlCookie()).find(BuyerBadgerBarcodeBean.class);
        String badgerBarcode = null;

        if (mBadgerBarcodeBeens != null && mBadgerBarcodeBeens.size() > 0) {
            // Takes the first row if several exist; null stays when none do.
            badgerBarcode = mBadgerBarcodeBeens.get(0).getBadgeBarcode();
        }

        return badgerBarcode;
    }
}
