/*
 * LitePal row that pairs one supplier id with one session url cookie, and AddPreferOperationUtil
 * tests whether such a row exists. Being Serializable, it can also be passed through Java
 * serialization.
 */
package com.prirerex.android.buyer.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class AddPreferBean extends DataSupport implements Serializable {
    private String supplierId;

    private String urlCookie;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
