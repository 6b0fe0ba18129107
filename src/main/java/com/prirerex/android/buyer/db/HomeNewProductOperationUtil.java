/*
 * Caches one product-list string per session in HomeNewProductBean rows, keyed by
 * UserSession.getUrlCookie(). Reads return the first match, and writes update every match or
 * insert a row when none exists.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class HomeNewProductOperationUtil {
    private static final String BASE_QUERY = "urlCookie = ?";

    /**
     * Returns null when nothing is stored for the current urlCookie or when the query throws.
     */
    public static String getLocalNewProductStr(){
        String newProductStr=null;
        try {
            if(hasStoreNewProduct()){
                List<HomeNewProductBean> data=DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).find(HomeNewProductBean.class);
                newProductStr= data.get(0).getProductListStr();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return newProductStr;
    }

    /**
     * Unlike getLocalNewProductStr, this does not catch query errors, so they reach the caller.
     */
    public static boolean hasStoreNewProduct() {
        return DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).find(HomeNewProductBean.class).size()>0;
    }

    /**
     * Existing rows get only productListStr replaced. A new row also records both session cookies
     * as they are read at this moment.
     */
    public static void updateOrInsertNewProductStr(String productListStr){
        if(hasStoreNewProduct()){
            ContentValues values=new ContentValues();
            values.put("productListStr",productListStr);
            DataSupport.updateAll(HomeNewProductBean.class,values, BASE_QUERY,UserSession.getUrlCookie());
        }else {
            HomeNewProductBean bean=new HomeNewProductBean();
            bean.setUl2Cookie(UserSession.getUl2Cookie());
            bean.setUrlCookie(UserSession.getUrlCookie());
            bean.setProductListStr(productListStr);
            bean.save();
        }
    }
}
