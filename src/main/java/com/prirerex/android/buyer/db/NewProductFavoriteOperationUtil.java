/*
 * Manages the current account's favorited new products in LitePal: it checks, lists, adds or
 * refreshes, and removes them. Rows are matched by the urlCookie from UserSession, plus productId
 * for single products. addToFavorite uses hasAddToFavorite to choose between insert and update, so
 * a product added only through it has one row per account.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.NewProductGridBean;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * This class is used to control the new product favorite data logic,such as add to favorite,delete favorite...
 */

public class NewProductFavoriteOperationUtil {
    /**
     * Where clauses whose placeholders take the account cookie and, in the second one, the product
     * ID.
     */
    private static final String BASE_QUERY = "urlCookie = ?";
    private static final String BASE_QUERY_PRODUCT_ID = "urlCookie = ? and productId = ?";

    /**
     * 判断当前的产品是否已经加入到收藏了
     *
     * @param productId
     * @return true则已经加入，否则未加入收藏
     */
    public static boolean hasAddToFavorite(String productId) {
        try {
            // Any database error is printed and reported as not favorited.
            int count = DataSupport.where(BASE_QUERY_PRODUCT_ID, UserSession.getUrlCookie(), productId).count(NewProductFavoriteBean.class);
            return count > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取所有已经收藏的新产品数据
     * @return
     */
    public static List<NewProductFavoriteBean> getFavoriteDta() {
        try {
            // Uses the same filter as getLocalFavoriteData, but in no set order. Returns null on
            // error.
            return DataSupport.where("urlCookie = ?", UserSession.getUrlCookie()).find(NewProductFavoriteBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * get local favorite data
     *
     * @return List
     */
    public static List<NewProductFavoriteBean> getLocalFavoriteData() {
        try {
            // Newest additions first; returns null on error.
            return DataSupport.where(BASE_QUERY, UserSession.getUrlCookie()).order("addTimeMillis desc").find(NewProductFavoriteBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * To give the operation of add product to favorite.
     * If the product has already been added, its stored data is updated instead.
     *
     * @param newProductGridBean NewProductGridBean data.
     */
    public static void addToFavorite(NewProductGridBean newProductGridBean) {
        // There is no try/catch here, so a database error or a null bean propagates to the caller.
        if (!hasAddToFavorite(newProductGridBean.getProductId())) {
            NewProductFavoriteBean newProductFavoriteBean = new NewProductFavoriteBean();
            newProductFavoriteBean.setUrlCookie(UserSession.getUrlCookie());
            // Only the insert path sets the time, so the original add time is kept.
            newProductFavoriteBean.setAddTimeMillis(System.currentTimeMillis());
            newProductFavoriteBean.setProductMOQ(newProductGridBean.getProductMoq());
            newProductFavoriteBean.setImageURL(newProductGridBean.getImageUrl());
            newProductFavoriteBean.setCategoryName(newProductGridBean.getCategoryName());
            newProductFavoriteBean.setCategoryId(newProductGridBean.getCategoryId());
            newProductFavoriteBean.setProductName(newProductGridBean.getProductName());
            newProductFavoriteBean.setModelNumber(newProductGridBean.getModelNumber());
            newProductFavoriteBean.setPpUrl(newProductGridBean.getPpUrl());
            newProductFavoriteBean.setProductId(newProductGridBean.getProductId());
            newProductFavoriteBean.save();
        } else {
            // The update refreshes display fields only; productId, urlCookie and addTimeMillis
            // keep their stored values.
            ContentValues values = new ContentValues();
            values.put("productMOQ", newProductGridBean.getProductMoq());
            values.put("imageURL", newProductGridBean.getImageUrl());
            values.put("categoryName", newProductGridBean.getCategoryName());
            values.put("categoryId", newProductGridBean.getCategoryId());
            values.put("productName", newProductGridBean.getProductName());
            values.put("modelNumber", newProductGridBean.getModelNumber());
            values.put("ppUrl", newProductGridBean.getPpUrl());
            DataSupport.updateAll(NewProductFavoriteBean.class, values, BASE_QUERY_PRODUCT_ID, UserSession.getUrlCookie(), newProductGridBean.getProductId());
        }

    }

    public static void removeFromFavorite(String productListProductId) {
        // Deletes every row of this account with that product ID. Exceptions are not caught here.
        DataSupport.deleteAll(NewProductFavoriteBean.class, BASE_QUERY_PRODUCT_ID, UserSession.getUrlCookie(), productListProductId);
    }
}
