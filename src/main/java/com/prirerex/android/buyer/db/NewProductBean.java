/*
 * A persisted LitePal row that pairs an account's urlCookie with a product list held as one
 * string, with no logic beyond its accessors.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class NewProductBean extends DataSupport {
    private String urlCookie;
    private String productListStr;

    public String getProductListStr() {
        return productListStr;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setProductListStr(String productListStr) {
        this.productListStr = productListStr;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
