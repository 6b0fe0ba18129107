/*
 * LitePal row for one search-history entry, Serializable so it can travel between screens.
 * HomeSearchOperationUtil tells the two lists apart with type ("0" home, "1" preferred), scopes
 * each entry to a session with urlCookie, and orders the lists by searchTimeMillis, newest first.
 * An entry is identified by searchKey and searchUrl together.
 */
package com.prirerex.android.buyer.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class HomeSearchBean extends DataSupport implements Serializable {
    private String searchKey;

    private long searchTimeMillis;
    private String searchUrl;
    private String type;

    private String urlCookie;

    public String getSearchKey() {
        return searchKey;
    }

    public long getSearchTimeMillis() {
        return searchTimeMillis;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSearchTimeMillis(long searchTimeMillis) {
        this.searchTimeMillis = searchTimeMillis;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
