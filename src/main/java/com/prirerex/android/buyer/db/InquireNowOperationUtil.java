/*
 * Stores inquiry drafts per session and tracks retries for sending them. saveSendRfi inserts a
 * draft, getAllNeedSendRfiList picks drafts with fewer than MAX_TRY_NUM attempts, updateSendCount
 * records an attempt by id, and deleteRfi removes a draft. The by-id lookups in getDataById and
 * updateSendCount do not filter by urlCookie.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class InquireNowOperationUtil {

    /**
     * Drafts whose sendCount has reached this value are left out of getAllNeedSendRfiList. With
     * 10, a draft is returned for counts 0 through 9.
     */
    static final int MAX_TRY_NUM=10;

    public static List<InquireNowBean> getRfqDraftList(){
        return DataSupport.where("urlCookie = ? ",UserSession.getUrlCookie()).order("saveDate desc").find(InquireNowBean.class);
    }

    public static boolean hasRfqDraftList(){
        return DataSupport.where("urlCookie = ? ",UserSession.getUrlCookie()).count(InquireNowBean.class)>0;
    }

    public static void saveSendRfi(String supplierId,String buyerMsg,String buyerSubj,String companyName){
        InquireNowBean inquireNowBean=new InquireNowBean();
        inquireNowBean.setUrlCookie(UserSession.getUrlCookie());
        inquireNowBean.setSupplierId(supplierId);
        inquireNowBean.setBuyerMsg(buyerMsg);
        inquireNowBean.setBuyerSubj(buyerSubj);
        inquireNowBean.setCompanyName(companyName);
        inquireNowBean.setSaveDate(System.currentTimeMillis());
        inquireNowBean.save();
    }

    /**
     * Returns null rather than a list when the query throws.
     */
    public static List<InquireNowBean> getAllNeedSendRfiList() {
        try {
            return DataSupport.where("urlCookie = ? and sendCount < ?",UserSession.getUrlCookie(),String.valueOf(MAX_TRY_NUM)).find(InquireNowBean.class);
        }catch (Exception e){
            return null;
        }
    }

    public static InquireNowBean getDataById(int id){
        try {
            return DataSupport.find(InquireNowBean.class,id);
        }catch (NumberFormatException e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the current count, then writes count plus one by primary key. A missing id makes bean
     * null; the resulting exception is caught and printed, and nothing changes.
     */
    public static void updateSendCount(int id) {
        try {
            InquireNowBean bean=getDataById(id);
            ContentValues values=new ContentValues();
            values.put("sendCount",bean.getSendCount()+1);
            DataSupport.update(InquireNowBean.class,values,id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The id arrives as a String to fill the placeholder. The urlCookie clause keeps another
     * session's draft from being deleted.
     */
    public static void deleteRfi(String RFiId) {
        DataSupport.deleteAll(InquireNowBean.class,"urlCookie = ? and id = ?",UserSession.getUrlCookie(), RFiId);
    }
}
