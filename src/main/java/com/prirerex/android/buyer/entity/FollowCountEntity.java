/*
 * Holds two int counts, one of products and one of suppliers. Both stay zero until their setters
 * run.
 */
package com.prirerex.android.buyer.entity;

/**
 * 关注的供应商商品个数
 */
public class FollowCountEntity {

    private int productCount;
    private int supplierCount;

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getSupplierCount() {
        return supplierCount;
    }

    public void setSupplierCount(int supplierCount) {
        this.supplierCount = supplierCount;
    }
}
