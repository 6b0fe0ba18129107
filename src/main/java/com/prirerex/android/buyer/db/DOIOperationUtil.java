/*
 * Keeps one DOIBean row per login cookie holding two flags. Readers return false when no row
 * exists. Each update method writes only its own flag onto an existing row, or creates the row
 * with the other flag set to false, so the first update of either flag creates it.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;

import org.litepal.crud.DataSupport;

public class DOIOperationUtil {

    private static String queryCondition = "urlCookie = ?";
    
    public static DOIBean getStoredBean() {
        try {
            
            // An empty result makes get(0) throw and the catch turns that into null; with several
            // rows only the first is used.
            return DataSupport.where(queryCondition, UserSession.getUrlCookie()).find(DOIBean.class).get(0);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    
    public static boolean hasCheckedDOI(){
        DOIBean bean = getStoredBean();
        if( bean != null){
            return bean.isHasCheckedDOI();// 是不是被选中过
        }
        return false;
    }
    
    public static boolean hasShowDOIDialog(){
        DOIBean bean = getStoredBean();
        if( bean != null){
            return bean.isHasShowDOIDialog();
        }
        return false;
    }
    
    /**
     * True when at least one row exists for the cookie; a query failure gives false.
     */
    public static boolean hasStored() {
        try {
            if (DataSupport.where(queryCondition, UserSession.getUrlCookie())
                    .find(DOIBean.class).size() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    public static void updateCheckedStatus(boolean hasCheckStatus) {
        // Checking for a stored row before writing keeps one row per cookie; updateAll then sets
        // hasCheckedDOI on every matching row.
        if (getStoredBean()!= null) {
            ContentValues value = new ContentValues();
            value.put("hasCheckedDOI", hasCheckStatus);
            DataSupport.updateAll(DOIBean.class, value, queryCondition , UserSession.getUrlCookie());

        } else {
            DOIBean bean = new DOIBean();
            bean.setUrlCookie(UserSession.getUrlCookie());
            bean.setHasCheckedDOI(hasCheckStatus);
            bean.setHasShowDOIDialog(false);
            bean.save();
        }
    }
    
    public static void updateShowedStatus(boolean hasShow) {
        if (getStoredBean() != null ) {
            ContentValues value = new ContentValues();
            value.put("hasShowDOIDialog", hasShow);
            DataSupport.updateAll(DOIBean.class, value, queryCondition , UserSession.getUrlCookie());
            
        } else {
            // The untouched flag starts false, matching what hasCheckedDOI reports when no row
            // exists.
            DOIBean bean = new DOIBean();
            bean.setUrlCookie(UserSession.getUrlCookie());
            bean.setHasCheckedDOI(false);
            bean.setHasShowDOIDialog(hasShow);
            bean.save();
        }
    }
}
