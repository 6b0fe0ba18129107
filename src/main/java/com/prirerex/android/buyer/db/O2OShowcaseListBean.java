/*
 * LitePal entity caching one showcase product-list string per urlCookie.
 * O2OShowcaseListOperationUtil fills urlCookie and ul2Cookie only when it inserts a row; its
 * updates change productListStr alone, so ul2Cookie keeps the value from the first save.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class O2OShowcaseListBean extends DataSupport{
    /**
     * 用户的UL2Cookie
     */
    private String ul2Cookie;

    /**
     * 用户的URLCookie
     */
    private String urlCookie;

    /**
     * 商品列表数据（字符串）
     */
    private String productListStr;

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
