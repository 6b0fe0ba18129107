/*
 * LitePal entity for one favourited showcase product, written by O2OShowcaseFavoriteOperationUtil.
 * Rows are identified by urlCookie together with productId, which decide insert, update and
 * delete. addTimeMillis is the sort key for the newest-first list, and the remaining string fields
 * are copied from an O2OShowCaseGridBean.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class O2OShowcaseFavoriteBean extends DataSupport{
    /**
     * 用户的UL2Cookie
     */
    private String ul2Cookie;
    /**
     * 用户的URLCookie
     */
    private String urlCookie;
    /**
     *用户添加收藏到本地的时间的时间戳
     */
    private long addTimeMillis;

    /**
     * O2O橱窗商品信息
     */
    private String PPURL,SPD,categoryId,categoryName,imageURL,productFOB,productId,productMOQ;

    public long getAddTimeMillis() {
        return addTimeMillis;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getPPURL() {
        return PPURL;
    }

    public String getProductFOB() {
        return productFOB;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductMOQ() {
        return productMOQ;
    }

    public String getSPD() {
        return SPD;
    }

    public String getUl2Cookie() {
        return ul2Cookie;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    /**
     * Set only when the row is inserted; updates in addToFavorite leave it alone, so re-adding a
     * product keeps its original place in the newest-first order.
     */
    public void setAddTimeMillis(long addTimeMillis) {
        this.addTimeMillis = addTimeMillis;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setPPURL(String PPURL) {
        this.PPURL = PPURL;
    }

    public void setProductFOB(String productFOB) {
        this.productFOB = productFOB;
    }

    /**
     * productId is the lookup key in every query of O2OShowcaseFavoriteOperationUtil and is never
     * changed by its updates.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductMOQ(String productMOQ) {
        this.productMOQ = productMOQ;
    }

    public void setSPD(String SPD) {
        this.SPD = SPD;
    }

    /**
     * Also written only at insert, never by the update path.
     */
    public void setUl2Cookie(String ul2Cookie) {
        this.ul2Cookie = ul2Cookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }
}
