/*
 * Tracks whether two one-time guides, the showcase guide and the shorted guide, have been shown,
 * keeping both flags in a single GuideShowCaseAndShortedExhibitorBean row through LitePal. The
 * readers return false until a row exists, and the updaters insert that row on first use, so
 * callers need no setup order. Every existence check goes through hasStoreGuideShow, which also
 * swallows database errors and answers false.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import org.litepal.crud.DataSupport;

public class GuideShowOperationUtil {


    public static final String VERIFY_VERSION_NMAE="2.4.1";

    /**
     * Reads the flag from the first stored row. With no row, or if the query throws, the answer is
     * false, so a failed read counts as not yet shown.
     */
    public static boolean hasShowO2OShowcase(){
        boolean isShow=false;
        try {
            if(hasStoreGuideShow()){
                GuideShowCaseAndShortedExhibitorBean guideShowCaseAndShortedExhibitorBean=DataSupport.findAll(GuideShowCaseAndShortedExhibitorBean.class).get(0);
                isShow=guideShowCaseAndShortedExhibitorBean.isHasShowShowCase();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isShow;
    }

    public static boolean hasShowShorted(){
        boolean isShow=false;
        try {
            if(hasStoreGuideShow()){
                GuideShowCaseAndShortedExhibitorBean guideShowCaseAndShortedExhibitorBean=DataSupport.findAll(GuideShowCaseAndShortedExhibitorBean.class).get(0);
                isShow=guideShowCaseAndShortedExhibitorBean.isHasShowShorted();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * A row count above zero decides between reading and inserting. Any exception is printed and
     * treated as an empty table.
     */
    private static boolean hasStoreGuideShow(){
        boolean isStore=false;
        try {
            isStore=DataSupport.count(GuideShowCaseAndShortedExhibitorBean.class)>0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return isStore;
    }

    /**
     * When a row exists, updateAll writes the column on every row of the table, so duplicate rows
     * would still agree. Otherwise a new row is saved with only this flag set. Unlike the readers,
     * errors from the update or save reach the caller.
     */
    public static void updateO2OShowcaseStatus(boolean isShown){
        if(hasStoreGuideShow()){
            ContentValues contentValues=new ContentValues();
            contentValues.put("hasShowShowCase",isShown);
            DataSupport.updateAll(GuideShowCaseAndShortedExhibitorBean.class,contentValues);
        }else {
            GuideShowCaseAndShortedExhibitorBean bean=new GuideShowCaseAndShortedExhibitorBean();
            bean.setHasShowShowCase(isShown);
            bean.save();
        }
    }

    /**
     * Same update-or-insert path as updateO2OShowcaseStatus, but for the hasShowShorted column.
     */
    public static void updateShortedStatus(boolean isShown){
        if(hasStoreGuideShow()){
            ContentValues contentValues=new ContentValues();
            contentValues.put("hasShowShorted",isShown);
            DataSupport.updateAll(GuideShowCaseAndShortedExhibitorBean.class,contentValues);
        }else {
            GuideShowCaseAndShortedExhibitorBean bean=new GuideShowCaseAndShortedExhibitorBean();
            bean.setHasShowShorted(isShown);
            bean.save();
        }
    }
}
