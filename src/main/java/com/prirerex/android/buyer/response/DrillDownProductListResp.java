package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.ProductEntity;

import java.util.List;

/**
 * Drill-down product list page: the products.
 */
public class DrillDownProductListResp {
    private List<ProductEntity> results;

    public List<ProductEntity> getResults() {
        return results;
    }
}
