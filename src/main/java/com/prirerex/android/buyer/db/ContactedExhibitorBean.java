/*
 * Entity for the locally cached list of contacted exhibitors; extending LitePal's DataSupport
 * makes each private field a column of its table and lets instances save themselves. Rows belong
 * to one login through urlCookie, which ContactedExhibitorOperationUtil stamps on before saving.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class ContactedExhibitorBean extends DataSupport {

    private String supplierId;
    
    /**
     * Stored as an int that stays 0 when never set, since int fields default to zero.
     */
    private int prefix_Status;
    
    private String supplierName;
    
    private String tradeshows;
    
    private String urlCookie;
    
    public int getPrefix_Status() {
        return prefix_Status;
    }
    
    public String getSupplierId() {
        return supplierId;
    }
    
    public String getSupplierName() {
        return supplierName;
    }
    
    public String getTradeshows() {
        return tradeshows;
    }
    
    public String getUrlCookie() {
        return urlCookie;
    }
    
    public void setPrefix_Status(int prefix_Status) {
        this.prefix_Status = prefix_Status;
    }
    
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }
    
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
    
    public void setTradeshows(String tradeshows) {
        this.tradeshows = tradeshows;
    }
    
    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
