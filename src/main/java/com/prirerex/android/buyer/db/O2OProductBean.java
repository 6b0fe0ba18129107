/*
 * LitePal entity caching one product-list string per urlCookie. O2OProductOperationUtil finds rows
 * by urlCookie, sets it only on insert, and later updates change productListStr alone.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class O2OProductBean extends DataSupport{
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
