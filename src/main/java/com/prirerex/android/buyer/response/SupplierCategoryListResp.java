package com.prirerex.android.buyer.response;

/**
 * A supplier's product categories: whose they are (the developer test screen reads it).
 */
public class SupplierCategoryListResp {
    private String supplierId;

    public String getSupplierId() {
        return supplierId;
    }
}
