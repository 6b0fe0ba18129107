package com.prirerex.android.buyer.bean;

/**
 * One cell of the O2O showcase grid: the product with whether the buyer has it among the
 * favourites.
 */
public class O2OShowCaseGridBean {

    private String productId;
    private String productFOB;
    private String productMOQ;
    private String imageURL;
    private String PPURL;
    private String SPD;
    private String categoryId;
    private String categoryName;
    private boolean hasAddToFavorite;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductFOB() {
        return productFOB;
    }

    public void setProductFOB(String productFOB) {
        this.productFOB = productFOB;
    }

    public String getProductMOQ() {
        return productMOQ;
    }

    public void setProductMOQ(String productMOQ) {
        this.productMOQ = productMOQ;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getPPURL() {
        return PPURL;
    }

    public void setPPURL(String PPURL) {
        this.PPURL = PPURL;
    }

    public String getSPD() {
        return SPD;
    }

    public void setSPD(String SPD) {
        this.SPD = SPD;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isHasAddToFavorite() {
        return hasAddToFavorite;
    }

    public void setHasAddToFavorite(boolean hasAddToFavorite) {
        this.hasAddToFavorite = hasAddToFavorite;
    }

    public O2OShowCaseGridBean(O2OProductReturnBean.ListBean bean, boolean hasAddToFavorite) {
        this.productId = bean.getProductId();
        this.productFOB = bean.getProductFOB();
        this.productMOQ = bean.getProductMOQ();
        this.imageURL = bean.getImageURL();
        this.PPURL = bean.getPPURL();
        this.SPD = bean.getSPD();
        this.categoryId = bean.getCategoryId();
        this.categoryName = bean.getCategoryName();
        this.hasAddToFavorite = hasAddToFavorite;
    }
}
