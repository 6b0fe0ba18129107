/*
 * Stores and reads one on/off switch per session, keyed by the value UserSession.getUrlCookie()
 * returns, in the LitePal table for RecommendExhibitorsSwitchBean. switchStatusIsOpen treats a
 * missing row as on and writes that default the first time it finds none. updateStoreSwitchStatus
 * normalizes its input, then either updates the session's existing rows or inserts one. The
 * needPost column flags whether a change still has to reach the server, and needPostToServer
 * reports that flag.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class RecommendExhibitorsSwitchOperationUtil {

    public static final String TAG =
            "RecommendExhibitorsSwitchOperationUtil";
    
    public static final String SWITCH_ON = "ON";

    public static final String SWITCH_OFF = "OFF";

    public static final String NEED_POST = "need_post";

    public static final String NO_NEED_POST = "no_need_post";

    private static final String BASE_QUERY = "urlCookie = ?";

    /**
     * Selects this session's rows still flagged for upload; under SQL comparison rules a row whose
     * needPost is null matches neither this query nor its opposite.
     */
    private static final String POST_QUERY = "urlCookie = ? and needPost != ?";

    public static boolean hasStoreSwitchStatus() {
        List<RecommendExhibitorsSwitchBean> beanList = DataSupport.where(
                BASE_QUERY, UserSession.getUrlCookie()).find(
                RecommendExhibitorsSwitchBean.class);

        return beanList.size() > 0;
    }

    public static boolean needPostToServer() {
        List<RecommendExhibitorsSwitchBean> beanList = DataSupport.where(
                POST_QUERY, UserSession.getUrlCookie(),NO_NEED_POST).find(
                RecommendExhibitorsSwitchBean.class);
        
        return beanList.size() > 0;
    }

    /**
     * if no recommend item in database it means 'on'
     */
    public static boolean switchStatusIsOpen() {
        // This value is returned only when reading the stored row throws, e.g. a null status makes
        // equals throw inside the try and the method falls through to true.
        boolean isOpen = true;
        if (hasStoreSwitchStatus()) {
            try {
                List<RecommendExhibitorsSwitchBean> beanList = DataSupport.where(
                        BASE_QUERY, UserSession.getUrlCookie()).find(
                        RecommendExhibitorsSwitchBean.class);
                RecommendExhibitorsSwitchBean bean = beanList.get(0);
                return bean.getStatus().equals(SWITCH_ON);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // The first read for a session persists "ON" with no pending post, so later calls take
            // the stored branch.
            updateStoreSwitchStatus(SWITCH_ON, false);
            return true;
        }
        return isOpen;
    }

    public static void updateStoreSwitchStatus(String states,
            boolean isNeedPostToServer) {
        if (TextUtils.isEmpty(states)) {
            states = SWITCH_ON;
        }

        // Any value other than exactly "OFF" becomes "ON", so "off", "OFF " and an empty string
        // all store "ON".
        if (SWITCH_OFF.equals(states)) {
            states = SWITCH_OFF;
        } else {
            states = SWITCH_ON;
        }

        if (hasStoreSwitchStatus()) {
            ContentValues cv = new ContentValues();
            cv.put("status", states);
            cv.put("needPost", isNeedPostToServer ? NEED_POST : NO_NEED_POST);
            // updateAll touches every row with this cookie, so duplicate rows for a session stay
            // in step.
            DataSupport.updateAll(RecommendExhibitorsSwitchBean.class, cv,
                    BASE_QUERY, UserSession.getUrlCookie());
        } else {
            RecommendExhibitorsSwitchBean bean = new RecommendExhibitorsSwitchBean();
            bean.setUrlCookie(UserSession.getUrlCookie());
            bean.setStatus(states);
            bean.setNeedPost(isNeedPostToServer ? NEED_POST : NO_NEED_POST);
            bean.save();
        }
    }
}
