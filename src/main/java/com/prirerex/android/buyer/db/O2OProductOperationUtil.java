/*
 * Caches one O2O product-list string per urlCookie from UserSession in O2OProductBean rows.
 * hasStoreProduct checks for a matching row: getLocaProductStr returns null without one, and
 * updateOrInsertProductStr updates existing rows or inserts a new one.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class O2OProductOperationUtil {
    private static final String BASE_QUERY = "urlCookie = ?";

    public static String getLocaProductStr(){
        try {
            if (hasStoreProduct()) {
                List<O2OProductBean> list = DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).
                        find(O2OProductBean.class);
                // Only the first match is read; any exception is printed and also yields null.
                return list.get(0).getProductListStr();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static boolean hasStoreProduct() {
        List<O2OProductBean> list = DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).find
                (O2OProductBean.class);
        // True for one or more rows; the whole list is loaded just to test its size.
        return list.size() > 0;
    }

    public static void updateOrInsertProductStr(String productStr) {
        if (hasStoreProduct()) {
            ContentValues cv = new ContentValues();
            cv.put("productListStr", productStr);
            // Rewrites productListStr in every row matching the cookie, not just the first.
            DataSupport.updateAll(O2OProductBean.class, cv, BASE_QUERY, UserSession.getUrlCookie());
        }
        else {
            O2OProductBean productBean = new O2OProductBean();
            productBean.setUrlCookie(UserSession.getUrlCookie());
            productBean.setProductListStr(productStr);
            productBean.save();
        }
    }
}
