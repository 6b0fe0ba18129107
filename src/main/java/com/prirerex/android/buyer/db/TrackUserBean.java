/*
 * LitePal row that records that a tracking event of some type happened, keyed by the session's
 * urlCookie and ul2Cookie.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class TrackUserBean extends DataSupport  {

    private String ul2Cookie;
    private String urlCookie;
    /**
     * Holds the type string given to TrackUserOperationUtil.storedThisTypeData.
     */
    private String type;

    public String getType() {
        return type;
    }

    public String getUl2Cookie() {
        return ul2Cookie;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUl2Cookie(String ul2Cookie) {
        this.ul2Cookie = ul2Cookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
