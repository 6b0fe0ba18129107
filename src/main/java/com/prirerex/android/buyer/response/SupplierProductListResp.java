/*
 * A serializable holder for one page of a supplier's product list. It stores the supplier id,
 * paging values as strings, the search category and query stored with it, and the product rows. It
 * has plain accessors only, with no derived values.
 */
package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.ProductEntity;

import java.io.Serializable;
import java.util.List;

public class SupplierProductListResp implements Serializable {

    private String supplierId;
    /**
     * The counts and page numbers are strings. Callers must parse them and cope with null or
     * non-numeric text before comparing pages.
     */
    private String totalProductCount;
    private String currentPageNo;
    private String totalPageNo;
    private String searchCategory;
    private String searchQuery;
    /**
     * No empty default is set, so this is null until setResults is called.
     */
    private List<ProductEntity> results;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getTotalProductCount() {
        return totalProductCount;
    }

    public void setTotalProductCount(String totalProductCount) {
        this.totalProductCount = totalProductCount;
    }

    public String getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(String currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public String getTotalPageNo() {
        return totalPageNo;
    }

    public void setTotalPageNo(String totalPageNo) {
        this.totalPageNo = totalPageNo;
    }

    public String getSearchCategory() {
        return searchCategory;
    }

    public void setSearchCategory(String searchCategory) {
        this.searchCategory = searchCategory;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public List<ProductEntity> getResults() {
        return results;
    }

    public void setResults(List<ProductEntity> results) {
        this.results = results;
    }
}
