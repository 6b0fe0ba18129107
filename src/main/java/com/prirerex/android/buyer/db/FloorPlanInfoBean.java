/*
 * Entity caching floor plan info: the raw JSON reply as text, the image URL taken from it, and the
 * session cookies at first save, persisted by LitePal.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class FloorPlanInfoBean extends DataSupport {

    private String urlCookie;
    
    /**
     * Both cookies are written only when the row is created; later updates leave them unchanged.
     */
    private String ul2Cookie;

    private String infoStr;/** 平面图信息的原始JSON */
    
    private String url;/** 平面图图片地址 */
    
    public String getInfoStr() {
        return infoStr;
    }
    
    public String getUl2Cookie() {
        return ul2Cookie;
    }
    
    public String getUrl() {
        return url;
    }
    
    public String getUrlCookie() {
        return urlCookie;
    }
    
    public void setInfoStr(String infoStr) {
        this.infoStr = infoStr;
    }
    
    public void setUl2Cookie(String ul2Cookie) {
        this.ul2Cookie = ul2Cookie;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

}
