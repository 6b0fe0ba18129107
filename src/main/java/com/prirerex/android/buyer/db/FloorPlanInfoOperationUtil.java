/*
 * Caches the floor plan reply in a single FloorPlanInfoBean row: the JSON is parsed with fastjson
 * to pull out the image URL, then the existing row is updated or a new one saved. Lookups here are
 * not filtered by urlCookie, so any stored row counts and is returned.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.FloorPlanInfoReturnBean;

import org.litepal.crud.DataSupport;

public class FloorPlanInfoOperationUtil {

    
    public static FloorPlanInfoBean getStoredPlanInfo() {
        // Returns the table's first row, whichever login saved it.
        return DataSupport.findFirst(FloorPlanInfoBean.class);
    }
    
    
    public static boolean hasStoredPlanInfo() {
        try {
            
            if (DataSupport.count(FloorPlanInfoBean.class) > 0) {
                return true;
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    
    
    
    public static void updateStoredData(String infoStrPara) {
        try {
            /** 解析FloorPlanInfoReturnBean */
            FloorPlanInfoReturnBean backFloorPlanInfoBean = JSON.parseObject(
                    infoStrPara, FloorPlanInfoReturnBean.class);

            if (hasStoredPlanInfo()) {
                ContentValues value = new ContentValues();
                value.put("infoStr", infoStrPara);
                value.put("url", backFloorPlanInfoBean.getFloorPlanImage());
                // With no condition, updateAll rewrites infoStr and url on every row of the table.
                DataSupport.updateAll(FloorPlanInfoBean.class, value);

            } else {
                FloorPlanInfoBean floorBean = new FloorPlanInfoBean();
                floorBean.setUl2Cookie(UserSession.getUl2Cookie());
                floorBean.setUrlCookie(UserSession.getUrlCookie());
                floorBean.setInfoStr(infoStrPara);
                floorBean.setUrl(backFloorPlanInfoBean.getFloorPlanImage());
                floorBean.save();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
