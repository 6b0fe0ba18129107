/*
 * Records and checks one-off tracking events as TrackUserBean rows. The checks are either per
 * current user (urlCookie and type) or per device (type only). None of the methods catch
 * exceptions.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.common.UserSession;

import org.litepal.crud.DataSupport;

public class TrackUserOperationUtil {
    public final static String TYPE_DEVICE_OPEN_RECOMMENDED_O2O_EXHIBITORS_COUNT = "type_device_open_recommended_o2o_exhibitors_count";
    public final static String TYPE_USER_OPEN_SHORTLISTED_COUNT = "type_user_open_shortlisted_count";
    private final static String BASE_QUERY = "urlCookie = ?";
    private final static String QUERY_TYPE = BASE_QUERY + " and type = ?";
    private final static String QUERY_DEVICE_TYPE = "type = ?";

    /**
     * True only when the user has at least one row and a row of this type, counted as two separate
     * queries.
     */
    public static boolean hasStoredThisTrack(String type) {
        return hasStoredTrack() && DataSupport.where(QUERY_TYPE, UserSession.getUrlCookie(), type)
                .count(TrackUserBean.class) > 0;
    }

    private static boolean hasStoredTrack() {
        return DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).count(TrackUserBean.class) > 0;
    }

    /**
     * Ignores the cookie, so a row saved under any user on this device counts.
     */
    public static boolean hasThisDeviceStoredThisTrack(String type) {
        return DataSupport.where(QUERY_DEVICE_TYPE, type).count(TrackUserBean.class) > 0;
    }


    /**
     * Adds a new row on every call, even if one already exists. Duplicates only raise the counts
     * the check methods compare against zero.
     */
    public static void storedThisTypeData(String type) {
        TrackUserBean bean = new TrackUserBean();
        bean.setUl2Cookie(UserSession.getUl2Cookie());
        bean.setUrlCookie(UserSession.getUrlCookie());
        bean.setType(type);
        bean.save();
    }


}
