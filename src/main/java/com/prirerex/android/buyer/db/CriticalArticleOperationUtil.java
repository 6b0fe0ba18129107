/*
 * Records, and checks per login cookie, that a given article id of a given tradeshow has been
 * stored.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.common.UserSession;

import org.litepal.crud.DataSupport;

public class CriticalArticleOperationUtil {

    public static boolean hasStoredThisId(String tradeshowId , String articleId) {
        try {
            if (DataSupport.where("urlCookie = ? and tradeshowId = ? and criticalArticleID = ?", UserSession.getUrlCookie() , tradeshowId , articleId)
                    .count(CriticalArticleBean.class) > 0) {
                return true;
            }

        } catch (Exception e) {

        }
        return false;
    }
    
    /**
     * Saves without checking hasStoredThisId, so repeated calls add duplicate rows; lookups still
     * work because they only test for a count above zero.
     */
    public static void storeCriticalArticleId(String tradeshowId , String articleId){
        try {
            CriticalArticleBean bean = new CriticalArticleBean();
            bean.setUrlCookie(UserSession.getUrlCookie());
            bean.setCriticalArticleID(articleId);
            bean.setTradeshowId(tradeshowId);
            bean.save();
        } catch (Exception e) {
            
        }
        
    }
}
