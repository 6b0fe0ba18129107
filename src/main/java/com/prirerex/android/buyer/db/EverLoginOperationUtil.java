/*
 * Remembers, per urlCookie, that the session has logged in before: storeData writes a row only
 * once, hasStored checks for it and deleteData removes it.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.common.UserSession;

import org.litepal.crud.DataSupport;

public class EverLoginOperationUtil {

    private static final String BASE_QUERY = "urlCookie = ?";
    
    public static void deleteData() {
        try {
            // The count check first means nothing is deleted when no row exists; errors are only
            // printed.
            if (hasStored()) {
                DataSupport.deleteAll(EverLoginBean.class, BASE_QUERY, UserSession.getUrlCookie());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static boolean hasStored() {
        try {
            if (DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).count(EverLoginBean.class) > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    
    public static void storeData() {
        try {
            // An existing row is left as is, so a ul2Cookie that changes later for the same
            // urlCookie is not updated here.
            if( hasStored()){
                return;
            }else{
                EverLoginBean bean = new EverLoginBean();
                bean.setUl2Cookie(UserSession.getUl2Cookie());
                bean.setUrlCookie(UserSession.getUrlCookie());
                bean.save();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
