/*
 * Entity holding two per-login flags, whether DOI was checked and whether its dialog was shown,
 * saved by LitePal through DOIOperationUtil.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class DOIBean extends DataSupport {

    /**
     * Both booleans default to false on a new instance.
     */
    private boolean hasCheckedDOI;
    
    private boolean hasShowDOIDialog;/** 是否弹出过dialog */
    
    private String urlCookie;
    
    public String getUrlCookie() {
        return urlCookie;
    }
    
    public boolean isHasCheckedDOI() {
        return hasCheckedDOI;
    }
    
    public boolean isHasShowDOIDialog() {
        return hasShowDOIDialog;
    }
    
    public void setHasCheckedDOI(boolean hasCheckedDOI) {
        this.hasCheckedDOI = hasCheckedDOI;
    }
    
    public void setHasShowDOIDialog(boolean hasShowDOIDialog) {
        this.hasShowDOIDialog = hasShowDOIDialog;
    }
    
    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }


}
