/*
 * Keeps an offline copy of exhibition supplier lists in the OffLineDataBean table, one group per
 * tsId and showId for the current cookie. updateThisShowDataByTransaction replaces a group by
 * deleting its rows and then inserting the new list inside one SQLite transaction.
 * queryAllOffLineData reads a group back with raw SQL and a Cursor, and deleteShowOverData purges
 * rows whose endDate has reached the expiry limit from CommonUtil. Every query binds the ulCookie
 * column to UserSession.getUrlCookie().
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.tablemanager.Connector;

public class OffLineDataOperationUtil {

    /**
     * Rows of the cookie whose endDate is at or before the bound limit.
     */
    private static final String QUERY_AFTER_SHOW_ONE_DAY = "ulCookie = ? and endDate <= ? ";
    private static final String QUERY_TS_SHOW_ID = "ulCookie = ? and tsId = ? and showId = ?";

    /**
     * 删除当前展会数据
     */
    public static void deleteAllThisOffLineData(String tsId,String showId){
        try {
            // Errors are printed and swallowed; the caller continues either way.
            DataSupport.deleteAll(OffLineDataBean.class,QUERY_TS_SHOW_ID, UserSession.getUrlCookie(),tsId,showId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 删除所有展会结束一天后的数据
     */
    public static void deleteShowOverData(){
        try {
            // The limit is bound as a string because LitePal's where-arguments are strings.
            DataSupport.deleteAll(OffLineDataBean.class,QUERY_AFTER_SHOW_ONE_DAY,UserSession.getUrlCookie(),
                    String.valueOf(CommonUtil.getShowExpireTime()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     *
     * @param tsID  展会ID
     * @param showId   展会分组ID
     * @return   对应的展会分组的离线数据
     */
    public static List<OffLineDataBean> queryAllOffLineData(String tsID,String showId){
        // Returned as is when nothing matches, so the result is never null.
        List<OffLineDataBean> list = new ArrayList<>();
        Cursor cursor = DataSupport.findBySQL("select * from OffLineDataBean where ulCookie = ? and tsId = ? and showId = ?",
                    UserSession.getUrlCookie(),tsID,showId);
        // moveToFirst is false for an empty result, which skips the loop.
        if(cursor!= null && cursor.moveToFirst()){
            do{
                // Per-row try: a row that fails to map is printed and skipped, and the loop moves
                // on to the next row.
                try {
                    OffLineDataBean offLineDataBean = new OffLineDataBean();
                    // Columns are looked up by lower-case names, e.g. ulcookie for the ulCookie
                    // field.
                    offLineDataBean.setUlCookie(cursor.getString(cursor.getColumnIndex("ulcookie")));
                    offLineDataBean.setTsId(cursor.getString(cursor.getColumnIndex("tsid")));
                    offLineDataBean.setShowId(cursor.getString(cursor.getColumnIndex("showid")));
                    offLineDataBean.setEndDate(cursor.getLong(cursor.getColumnIndex("enddate")));

                    offLineDataBean.setSupplierName(cursor.getString(cursor.getColumnIndex("suppliername")));
                    offLineDataBean.setSupplierID(cursor.getString(cursor.getColumnIndex("supplierid")));
                    offLineDataBean.setContractTSID(cursor.getString(cursor.getColumnIndex("contracttsid")));
                    offLineDataBean.setGroupTSID(cursor.getString(cursor.getColumnIndex("grouptsid")));
                    offLineDataBean.setGroupTSName(cursor.getString(cursor.getColumnIndex("grouptsname")));
                    offLineDataBean.setCountry(cursor.getString(cursor.getColumnIndex("country")));
                    offLineDataBean.setVerifiedManufacturer(cursor.getString(cursor.getColumnIndex("verifiedmanufacturer")));
                    offLineDataBean.setKeyProducts(cursor.getString(cursor.getColumnIndex("keyproducts")));
                    offLineDataBean.setBooth(cursor.getString(cursor.getColumnIndex("booth")));

                    list.add(offLineDataBean);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }while (cursor.moveToNext());
        }
        if(cursor != null){
            cursor.close();
        }
        return list;

    }

    /**
     * 先删除某个展会分组的数据，再通过事物批量插入该展会分组的数据
     */
    public synchronized static void updateThisShowDataByTransaction(String tsId,String showId,long endTimeStamp,List<OffLineDataBean> list){
        // The delete runs on its own, before the transaction begins.
        deleteAllThisOffLineData(tsId,showId);
        List<ContentValues> cvs = new ArrayList<>();
        // All ContentValues are built before the database is opened, so the transaction only does
        // inserts.
        for (OffLineDataBean data : list){
            ContentValues cv = new ContentValues();
            cv.put("supplierName",data.getSupplierName());
            cv.put("supplierID",data.getSupplierID());
            cv.put("contractTSID",data.getContractTSID());
            cv.put("groupTSID",data.getGroupTSID());
            cv.put("groupTSName",data.getGroupTSName());
            cv.put("country",data.getCountry());
            cv.put("verifiedManufacturer",data.getVerifiedManufacturer());
            cv.put("keyProducts",data.getKeyProducts());
            cv.put("booth",data.getBooth());

            // The grouping columns come from the arguments and the session, so every inserted row
            // shares one tsId, showId and endDate.
            cv.put("ulCookie",UserSession.getUrlCookie());
            cv.put("tsId",tsId);
            cv.put("showId",showId);
            cv.put("endDate",endTimeStamp);
            cvs.add(cv);
        }
        SQLiteDatabase db = null;
        try {
            db = Connector.getDatabase();
            // Inserts are committed only when setTransactionSuccessful runs before endTransaction.
            db.beginTransaction();
            for (ContentValues cv : cvs){
                // supplierid is the null-column argument of SQLiteDatabase.insert, used only for
                // empty values, which cannot occur here since each cv carries the grouping keys.
                db.insert("OffLineDataBean","supplierid",cv);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
