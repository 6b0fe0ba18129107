/*
 * A LitePal row for one new product the account has favorited, written and read by
 * NewProductFavoriteOperationUtil. A row is found by urlCookie together with productId; the other
 * strings copy a product grid entry's display data.
 */
package com.prirerex.android.buyer.db;

import org.litepal.crud.DataSupport;

public class NewProductFavoriteBean extends DataSupport {

    /**
     * Scopes the row to one account; every query in NewProductFavoriteOperationUtil filters on it.
     */
    private String urlCookie;
    private String productId;
    private String imageURL;
    private String productMOQ;
    private String categoryName;
    private String categoryId;
    private String productName;
    private String modelNumber;
    private String ppUrl;
    /**
     * Set only when the favorite is first added. getLocalFavoriteData sorts on it newest first,
     * and later updates leave it unchanged, so re-adding a product does not move it up the list.
     */
    private long addTimeMillis;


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

    public String getModelNumber() {
        return modelNumber;
    }

    public String getPpUrl() {
        return ppUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductMOQ() {
        return productMOQ;
    }

    public String getProductName() {
        return productName;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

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

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setPpUrl(String ppUrl) {
        this.ppUrl = ppUrl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductMOQ(String productMOQ) {
        this.productMOQ = productMOQ;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }


}
