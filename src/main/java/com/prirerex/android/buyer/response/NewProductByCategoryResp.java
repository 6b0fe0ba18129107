package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.ProductEntity;

import java.util.List;

/**
 * New products of a category: one page and the number of pages.
 */
public class NewProductByCategoryResp {
    private List<ProductEntity> results;
    private int totalPageNo;

    public List<ProductEntity> getResults() {
        return results;
    }

    public int getTotalPageNo() {
        return totalPageNo;
    }
}
