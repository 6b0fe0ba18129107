/*
 * Keeps one cached list of contacted exhibitors per login, keyed by the session's urlCookie.
 * Storing replaces the whole list, and reading or checking sees only rows of the current cookie.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class ContactedExhibitorOperationUtil {

    private static final String BASE_QUERY = "urlCookie = ? ";


    public static void deleteStoredContactedExhibitor() {
        try {
            DataSupport.deleteAll(ContactedExhibitorBean.class, BASE_QUERY, UserSession.getUrlCookie());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<ContactedExhibitorBean> getAllLocalData() {
        // Unlike the other methods here, a query failure is not caught and reaches the caller.
        return DataSupport.where(BASE_QUERY  , UserSession.getUrlCookie()).find(ContactedExhibitorBean.class);
    }

    /**
     * 是否有存储过这个urlCookie登录下的数据
     * */
    public static boolean hasStoredContactedExhibitor() {
        try {
            if( DataSupport.where(BASE_QUERY , UserSession.getUrlCookie())
                    .find(ContactedExhibitorBean.class).size() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void storeContactedExhibitor(List<ContactedExhibitorBean> data){
        // Deleting first makes every store a full replace, so a null or empty list clears the
        // session's rows and saves nothing.
        deleteStoredContactedExhibitor();
        if(data == null ){
            return;
        }
        if(data != null && data.size() == 0){
            return;
        }
        for(ContactedExhibitorBean bean : data) {
            // Stamping the current cookie lets later BASE_QUERY lookups find these rows.
            bean.setUrlCookie(UserSession.getUrlCookie());
        }
        DataSupport.saveAll(data);
    }

}
