/*
 * Caches one showcase product-list string per urlCookie in O2OShowcaseListBean rows.
 * hasStoreProduct decides the path: getLocalProductStr returns null when no row matches, and
 * updateOrInsertProductStr updates existing rows or inserts one tagged with both session cookies.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class O2OShowcaseListOperationUtil {
    private static final String BASE_QUERY = "urlCookie = ?";

    public static String getLocalProductStr(){
        try {
            if (hasStoreProduct()) {
                List<O2OShowcaseListBean> list = DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).
                        find(O2OShowcaseListBean.class);
                // First matching row only; exceptions are printed and also produce null.
                return list.get(0).getProductListStr();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static boolean hasStoreProduct() {
        List<O2OShowcaseListBean> list = DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).find
                (O2OShowcaseListBean.class);
        return list.size() > 0;
    }

    public static void updateOrInsertProductStr(String productStr) {
        if (hasStoreProduct()) {
            ContentValues cv = new ContentValues();
            cv.put("productListStr", productStr);
            // Changes productListStr in every matching row; ul2Cookie is not refreshed here.
            DataSupport.updateAll(O2OShowcaseListBean.class, cv, BASE_QUERY, UserSession.getUrlCookie());
        }
        else {
            O2OShowcaseListBean productBean = new O2OShowcaseListBean();
            productBean.setUrlCookie(UserSession.getUrlCookie());
            // ul2Cookie is stored only on this insert path.
            productBean.setUl2Cookie(UserSession.getUl2Cookie());
            productBean.setProductListStr(productStr);
            productBean.save();
        }
    }
}
