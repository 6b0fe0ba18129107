/*
 * Keeps a per-session set of supplier ids in the AddPreferBean table, and each query filters on
 * the current UserSession url cookie and a supplier id. Callers can add, delete or test for a
 * single supplier. updateLocalDataSyncWebData reconciles the table against a list of
 * ContactedExhibitorBean: a supplier with Prefix_Status 1 is inserted if absent, and any other
 * status removes it if present.
 */
package com.prirerex.android.buyer.db;

import com.prirerex.android.buyer.common.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class AddPreferOperationUtil {
    public static final int ADDED_INT = 1;
    public static final int NOT_ADDED_INT = 0;
    /**
     * Bind order for this filter is cookie first, then supplier id.
     */
    private static final String BASE_QUERY_SUPPLIER = "urlCookie = ? and supplierId = ?";

    /**
     * Inserts without checking for an existing row, so two calls for the same supplier store two
     * rows; deleteThisSupplier removes all of them at once.
     */
    public static void addNewToAdded(String supplierId) {
        AddPreferBean addPreferBean = new AddPreferBean();
        addPreferBean.setUrlCookie(UserSession.getUrlCookie());
        addPreferBean.setSupplierId(supplierId);
        addPreferBean.save();
    }

    public static void deleteThisSupplier(String supplierId) {
        DataSupport.deleteAll(AddPreferBean.class, BASE_QUERY_SUPPLIER, UserSession.getUrlCookie(), supplierId);
    }

    /**
     * Any database exception is printed and reported as false, so a failed lookup reads the same
     * as having no row.
     */
    public static boolean hasStoredThisSupplierData(String supplierId) {
        boolean has = false;

        try {
            if (DataSupport.where(BASE_QUERY_SUPPLIER, UserSession.getUrlCookie(), supplierId).find(AddPreferBean.class).size() > 0) {
                has = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return has;
    }

    /**
     * update the local db data:
     * 1. if addPrefer_sync_Array 's prefix_Status == 1 and local db does not have this data, insert it to local db.
     * 2. if addPrefer_sync_Array 's prefix_Status != 1 and local db has this data, remove it from local db.
     */
    public static void updateLocalDataSyncWebData(List<ContactedExhibitorBean> addPrefer_sync_Array) {
        // Supplier ids to delete are gathered here and deleted only after every item has been
        // checked, while inserts happen inside the loop.
        List<String> mM_Local_Remove_List = new ArrayList<>();
        boolean needRemove = false;

        // A null or empty list changes nothing; it does not clear the local table.
        if (addPrefer_sync_Array != null) {
            if (addPrefer_sync_Array != null && addPrefer_sync_Array.size() == 0) {

            } else {

                for (ContactedExhibitorBean sync_bean : addPrefer_sync_Array) {
                    List<AddPreferBean> list = DataSupport.where(BASE_QUERY_SUPPLIER, UserSession.getUrlCookie(), sync_bean.getSupplierId()).find(AddPreferBean.class);
                    // If one supplier appears twice with status 1, the first pass saves it and the
                    // second finds that row, so no duplicate is added.
                    if (list != null && list.size() > 0) {

                        if (sync_bean.getPrefix_Status() != 1) {// not add prefer
                            mM_Local_Remove_List.add(sync_bean.getSupplierId());
                            needRemove = true;

                        }

                    } else {
                        if (sync_bean.getPrefix_Status() == 1) {
                            AddPreferBean addPreferBean = new AddPreferBean();
                            addPreferBean.setUrlCookie(UserSession.getUrlCookie());
                            addPreferBean.setSupplierId(sync_bean.getSupplierId());
                            addPreferBean.save();
                        }

                    }

                }

                if (needRemove) {
                    for (String supplierId : mM_Local_Remove_List) {
                        deleteThisSupplier(supplierId);
                    }

                }


            }


        }

    }
}
