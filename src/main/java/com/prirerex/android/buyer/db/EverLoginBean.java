/*
 * Entity marking that a login has happened, saving the session's urlCookie and ul2Cookie through
 * LitePal; EverLoginOperationUtil stores a row only when none exists for that urlCookie.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class EverLoginBean extends DataSupport {

    private String urlCookie;
    
    private String ul2Cookie;
    
    public String getUl2Cookie() {
        return ul2Cookie;
    }
    
    public String getUrlCookie() {
        return urlCookie;
    }
    
    public void setUl2Cookie(String ul2Cookie) {
        this.ul2Cookie = ul2Cookie;
    }
    
    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
