/*
 * LitePal row holding one badge barcode string per session, looked up by urlCookie in
 * BuyerBadgerBarcodeOperationUtil.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class BuyerBadgerBarcodeBean extends DataSupport {
    private String badgeBarcode;

    private String urlCookie;

    public String getBadgeBarcode() {
        return this.badgeBarcode;
    }

    public void setBadgeBarcode(String badgeBarcode) {
        this.badgeBarcode = badgeBarcode;
    }

    public String getUrlCookie() {
        return this.urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

}
