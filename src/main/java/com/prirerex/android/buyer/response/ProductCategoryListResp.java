/*
 * Holds a category count kept as a string and a list of category entities. Both are null until
 * set, and the getter returns the list by reference rather than a copy.
 */
package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.ui.product.entity.L1CategoriesEntity;

import java.io.Serializable;
import java.util.List;

public class ProductCategoryListResp implements Serializable{

    private String totalCategoryCount;

    private List<L1CategoriesEntity> results;

    public String getTotalCategoryCount() {
        return totalCategoryCount;
    }

    public void setTotalCategoryCount(String totalCategoryCount) {
        this.totalCategoryCount = totalCategoryCount;
    }

    public List<L1CategoriesEntity> getResults() {
        return results;
    }

    public void setResults(List<L1CategoriesEntity> results) {
        this.results = results;
    }
}
