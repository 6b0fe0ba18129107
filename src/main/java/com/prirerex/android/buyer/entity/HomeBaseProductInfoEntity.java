/*
 * Groups six lists under one object. Five hold ProductEntity, and recommendedProduct holds
 * HomeItemEntity, so code that reads the lists must use the element type that matches each getter.
 * Every list is null until its setter runs, so callers check for null before iterating.
 */
package com.prirerex.android.buyer.entity;

import java.util.List;

public class HomeBaseProductInfoEntity {

    private List<ProductEntity> newProducts;
    private List<ProductEntity> exhibitorHeading;
    /**
     * Unlike the other five lists, this one holds HomeItemEntity, whose getIndex returns 3.
     */
    private List<HomeItemEntity> recommendedProduct;
    private List<ProductEntity> acHeading;
    private List<ProductEntity> recentViewHeading;
    private List<ProductEntity> readyOrderHeading;

    public List<ProductEntity> getNewProducts() {
        return newProducts;
    }

    public void setNewProducts(List<ProductEntity> newProducts) {
        this.newProducts = newProducts;
    }

    public List<ProductEntity> getExhibitorHeading() {
        return exhibitorHeading;
    }

    public void setExhibitorHeading(List<ProductEntity> exhibitorHeading) {
        this.exhibitorHeading = exhibitorHeading;
    }

    public List<HomeItemEntity> getRecommendedProduct() {
        return recommendedProduct;
    }

    public void setRecommendedProduct(List<HomeItemEntity> recommendedProduct) {
        this.recommendedProduct = recommendedProduct;
    }

    public List<ProductEntity> getAcHeading() {
        return acHeading;
    }

    public List<ProductEntity> getRecentViewHeading() {
        return recentViewHeading;
    }

    public void setRecentViewHeading(List<ProductEntity> recentViewHeading) {
        this.recentViewHeading = recentViewHeading;
    }

    public void setAcHeading(List<ProductEntity> acHeading) {
        this.acHeading = acHeading;
    }

    public List<ProductEntity> getReadyOrderHeading() {
        return readyOrderHeading;
    }

    public void setReadyOrderHeading(List<ProductEntity> readyOrderHeading) {
        this.readyOrderHeading = readyOrderHeading;
    }
}
