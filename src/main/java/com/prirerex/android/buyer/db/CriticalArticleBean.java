/*
 * Entity marking that one critical article of one tradeshow has been recorded for a login,
 * persisted by LitePal; CriticalArticleOperationUtil matches on all three columns.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class CriticalArticleBean extends DataSupport {

    
    private String tradeshowId;/** 展会id */
    
    private String criticalArticleID;/** criticalArticleID */
    
    /**
     * Set from the session by the util, so one login's marks are not seen by another.
     */
    private String urlCookie;
    
    public String getCriticalArticleID() {
        return criticalArticleID;
    }
    
    public String getTradeshowId() {
        return tradeshowId;
    }
    
    public String getUrlCookie() {
        return urlCookie;
    }
    
    public void setCriticalArticleID(String criticalArticleID) {
        this.criticalArticleID = criticalArticleID;
    }
    
    public void setTradeshowId(String tradeshowId) {
        this.tradeshowId = tradeshowId;
    }
    
    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
    


}
