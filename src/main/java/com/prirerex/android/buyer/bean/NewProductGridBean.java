package com.prirerex.android.buyer.bean;

/**
 * One cell of the new-products grid: the product with whether the buyer has it among the
 * favourites.
 */
public class NewProductGridBean {

    private String productId;
    private String productName;
    private String modelNumber;
    private String productMoq;
    private String imageUrl;
    private String ppUrl;
    private String categoryId;
    private String categoryName;
    private boolean hasAddToFavorite;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getProductMoq() {
        return productMoq;
    }

    public void setProductMoq(String productMoq) {
        this.productMoq = productMoq;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPpUrl() {
        return ppUrl;
    }

    public void setPpUrl(String ppUrl) {
        this.ppUrl = ppUrl;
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

    public NewProductGridBean(NewProductReturnBean.PPSupplierDataListBean.WeekBean bean, boolean hasAddToFavorite) {
        this.productId = bean.getProductId();
        this.productName = bean.getProductName();
        this.modelNumber = bean.getModelNumber();
        this.productMoq = bean.getProductMoq();
        this.imageUrl = bean.getImageUrl();
        this.ppUrl = bean.getPpUrl();
        this.categoryId = bean.getCategoryId();
        this.categoryName = bean.getCategoryName();
        this.hasAddToFavorite = hasAddToFavorite;
    }
}
