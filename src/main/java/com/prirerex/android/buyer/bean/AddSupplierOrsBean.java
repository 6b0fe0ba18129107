/*
 * Holds one scan record as three strings (a badge barcode, a scan date and a supplier ID). They
 * are set and read through plain accessors with no checks, so unset values stay null.
 */
package com.prirerex.android.buyer.bean;

public class AddSupplierOrsBean {

    private String badgeBarcode;
    private String scanDate;
    private String supplierID;

    public String getBadgeBarcode() {
        return badgeBarcode;
    }

    public String getScanDate() {
        return scanDate;
    }

    public String getSupplierID() {
        return supplierID;
    }

    public void setBadgeBarcode(String badgeBarcode) {
        this.badgeBarcode = badgeBarcode;
    }

    public void setScanDate(String scanDate) {
        this.scanDate = scanDate;
    }

    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
    }
}
