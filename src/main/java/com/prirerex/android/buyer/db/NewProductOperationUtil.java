/*
 * Caches one product-list string per urlCookie value taken from UserSession, stored as
 * NewProductBean rows through LitePal. hasStoreNewProduct is the existence check the other two
 * methods run first: reading returns null when no row matches, and writing updates the matching
 * rows or inserts a new one.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class NewProductOperationUtil {
    /**
     * One placeholder, bound in every query of this class to the current
     * UserSession.getUrlCookie() value.
     */
    private static final String BASE_QUERY = "urlCookie = ?";

    public static String getLocalNewProductStr(){
        try {
            if (hasStoreNewProduct()) {
                List<NewProductBean> list = DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).
                        find(NewProductBean.class);
                // Returns only the first matching row's string; any exception in the lookup is
                // printed and also ends in null.
                return list.get(0).getProductListStr();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static boolean hasStoreNewProduct() {
        List<NewProductBean> list = DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).find
                (NewProductBean.class);
        return list.size() > 0;
    }

    public static void updateOrInsertNewProductStr(String productStr) {
        if (hasStoreNewProduct()) {
            ContentValues cv = new ContentValues();
            cv.put("productListStr", productStr);
            // Rewrites productListStr in every row matching the cookie, not just the first.
            DataSupport.updateAll(NewProductBean.class, cv, BASE_QUERY, UserSession.getUrlCookie());
        }
        else {
            NewProductBean productBean = new NewProductBean();
            productBean.setUrlCookie(UserSession.getUrlCookie());
            productBean.setProductListStr(productStr);
            productBean.save();
        }
    }
}
