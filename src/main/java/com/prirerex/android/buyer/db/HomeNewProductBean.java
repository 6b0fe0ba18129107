/*
 * LitePal row that caches a product list as one string per session, keyed by urlCookie. ul2Cookie
 * is stored alongside it, but HomeNewProductOperationUtil looks rows up by urlCookie alone.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class HomeNewProductBean extends DataSupport {
    private String productListStr;

    private String ul2Cookie;

    private String urlCookie;

    public String getProductListStr() {
        return productListStr;
    }

    public String getUl2Cookie() {
        return ul2Cookie;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setProductListStr(String productListStr) {
        this.productListStr = productListStr;
    }

    public void setUl2Cookie(String ul2Cookie) {
        this.ul2Cookie = ul2Cookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
