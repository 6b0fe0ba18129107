/*
 * Reads and writes the new-product push switch for the current urlCookie, kept in
 * NewProductPushSwitchBean rows. updateStoreSwitchStatus is the only writer here: it normalises
 * the status to ON or OFF and records whether the change still has to be posted to the server.
 * switchStatusIsOpen reads the status and, on first use for a cookie, stores ON with no pending
 * post. needPostToServer reports whether a post is pending.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class NewProductionPushSwitchOperationUtil {
    public static final String TAG = "NewProductionPushSwitchOperationUtil";
    public static final String SWITCH_ON = "ON";
    public static final String SWITCH_OFF = "OFF";
    public static final String NEED_POST = "need_post";
    public static final String NO_NEED_POST = "no_need_post";
    /**
     * Selects the cookie's rows whose needPost differs from NO_NEED_POST; rows with a null
     * needPost do not match, since SQL comparisons with NULL are not true.
     */
    private static final String POST_QUERY = "urlCookie = ? and needPost != ?";
    private static final String BASE_QUERY = "urlCookie = ?";

    public static boolean hasStoreSwitchStatus(){
        List<NewProductPushSwitchBean> list = DataSupport.where(BASE_QUERY,UserSession.getUrlCookie()).find
                (NewProductPushSwitchBean.class);
        return list.size() > 0;
    }

    public static boolean needPostToServer(){
        List<NewProductPushSwitchBean> list = DataSupport.where(POST_QUERY,UserSession.getUrlCookie(),
                NO_NEED_POST)
                .find
                (NewProductPushSwitchBean.class);
        return list.size()>0;
    }

    public static boolean switchStatusIsOpen() {
        //没有存储过开关状态时，存储并默认为打开状态
        if (hasStoreSwitchStatus()) {
            try {
                List<NewProductPushSwitchBean> list = DataSupport.where(BASE_QUERY, UserSession.getUrlCookie())
                        .find
                        (NewProductPushSwitchBean.class);
                // A status other than exactly ON gives false; a null status throws, is printed,
                // and the method then returns true.
                return list.get(0).getStatus().equals(SWITCH_ON);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else {
            // The first read for a cookie inserts ON with NO_NEED_POST, so needPostToServer stays
            // false afterwards.
            updateStoreSwitchStatus(SWITCH_ON,false);
        }
        return true;
    }

    public static void updateStoreSwitchStatus(String status,boolean isPostToServer){
        if(TextUtils.isEmpty(status)){
            status = SWITCH_ON;
        }
        // Anything except exactly OFF becomes ON, e.g. "off" or "1" is stored as ON.
        String finalStatus = SWITCH_OFF.equals(status)?SWITCH_OFF:SWITCH_ON;
        if (hasStoreSwitchStatus()) {
            ContentValues cv = new ContentValues();
            cv.put("status",finalStatus);
            cv.put("needPost",isPostToServer? NEED_POST : NO_NEED_POST);
            DataSupport.updateAll(NewProductPushSwitchBean.class, cv, BASE_QUERY,UserSession.getUrlCookie());
        }else {
            NewProductPushSwitchBean bean = new NewProductPushSwitchBean();
            bean.setUrlCookie(UserSession.getUrlCookie());
            bean.setStatus(finalStatus);
            bean.setNeedPost(isPostToServer?NEED_POST:NO_NEED_POST);
            bean.save();
        }
    }
}
