/*
 * Manages the favourite showcase products of the current urlCookie as O2OShowcaseFavoriteBean
 * rows. addToFavorite asks hasAddToFavorite first, then either inserts a full row or refreshes the
 * product fields of the stored one. removeFromFavorite deletes by the same urlCookie and productId
 * pair, and the two readers return the cookie's rows unordered or newest first.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.O2OShowCaseGridBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class O2OShowcaseFavoriteOperationUtil {
    private static final String BASE_QUERY = "urlCookie = ?";
    private static final String BASE_QUERY_PRODUCT_ID = "urlCookie = ? and productId = ?";

    public static void addToFavorite(O2OShowCaseGridBean data){
        // If the check throws, it reports false, so that case also takes the insert branch.
        if(!hasAddToFavorite(data.getProductId())){
            //没有存储过
            O2OShowcaseFavoriteBean favoriteBean = new O2OShowcaseFavoriteBean();
            favoriteBean.setUrlCookie(UserSession.getUrlCookie());
            favoriteBean.setUl2Cookie(UserSession.getUl2Cookie());
            favoriteBean.setAddTimeMillis(System.currentTimeMillis());

            favoriteBean.setPPURL(data.getPPURL());
            favoriteBean.setSPD(data.getSPD());
            favoriteBean.setCategoryId(data.getCategoryId());
            favoriteBean.setCategoryName(data.getCategoryName());
            favoriteBean.setImageURL(data.getImageURL());
            favoriteBean.setProductFOB(data.getProductFOB());
            //用该字段作为查询字段
            favoriteBean.setProductId(data.getProductId());
            favoriteBean.setProductMOQ(data.getProductMOQ());

            favoriteBean.save();
        }else {
            //存储过，更新已存的数据
            ContentValues cv = new ContentValues();
            // Only product fields are refreshed; urlCookie, ul2Cookie, productId and addTimeMillis
            // keep their stored values.
            cv.put("PPURL", data.getPPURL());
            cv.put("SPD", data.getSPD());
            cv.put("categoryId", data.getCategoryId());
            cv.put("categoryName", data.getCategoryName());
            cv.put("imageURL", data.getImageURL());
            cv.put("productFOB", data.getProductFOB());
            cv.put("productMOQ", data.getProductMOQ());
            DataSupport.updateAll(O2OShowcaseFavoriteBean.class, cv, BASE_QUERY_PRODUCT_ID, UserSession.getUrlCookie(),data.getProductId());
        }

    }

    /**
     * 返回该收藏商品的实体类
     */
    public static List<O2OShowcaseFavoriteBean> getFavoriteDta(){
        try {
            // No order clause, so rows come in database order; errors are printed and give null
            // rather than an empty list.
            return DataSupport.where(BASE_QUERY,UserSession.getUrlCookie()).find(O2OShowcaseFavoriteBean.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Same rows as getFavoriteDta sorted by addTimeMillis descending, e.g. items added at 1000 and
     * 2000 come back 2000 first; null on error.
     */
    public static List<O2OShowcaseFavoriteBean> getLocalFavoriteData(){
        try {
            //返回按添加收藏时间降序排列的数据 order("addTimeMillis desc")
            return DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).order("addTimeMillis desc").find(O2OShowcaseFavoriteBean.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 是否收藏过该Product
     */
    public static boolean hasAddToFavorite(String productId) {
        try {
            // count avoids loading rows; any count above zero means the product is favourited.
            return DataSupport.where(BASE_QUERY_PRODUCT_ID, UserSession.getUrlCookie(),productId).count(O2OShowcaseFavoriteBean.class)
                    > 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public static void removeFromFavorite(String productId) {
        // Deletes every row with this cookie and productId; exceptions are not caught here and
        // reach the caller.
        DataSupport.deleteAll(O2OShowcaseFavoriteBean.class,BASE_QUERY_PRODUCT_ID,UserSession.getUrlCookie(),productId);
    }

}
