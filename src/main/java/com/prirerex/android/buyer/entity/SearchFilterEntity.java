/*
 * Collects the category, country and business type filter options, typed as the nested filter
 * classes of ProductSearchResp. Each list starts empty, so a new object returns empty lists rather
 * than null. The setters accept any list, including null. The getters return the stored list
 * itself, not a copy, so a caller that changes it changes this object.
 */
package com.prirerex.android.buyer.entity;

import com.prirerex.android.buyer.response.ProductSearchResp;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterEntity {
    private List<ProductSearchResp.FilterListEntity.CategoryListEntity> categoryList = new ArrayList<>();
    private List<ProductSearchResp.FilterListEntity.CountryListEntity> countyList = new ArrayList<>();
    private List<ProductSearchResp.FilterListEntity.BusTypeListEntity> businessTypeList = new ArrayList<>();

    public List<ProductSearchResp.FilterListEntity.CategoryListEntity> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<ProductSearchResp.FilterListEntity.CategoryListEntity> categoryList) {
        this.categoryList = categoryList;
    }

    public List<ProductSearchResp.FilterListEntity.CountryListEntity> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<ProductSearchResp.FilterListEntity.CountryListEntity> countyList) {
        this.countyList = countyList;
    }

    public List<ProductSearchResp.FilterListEntity.BusTypeListEntity> getBusinessTypeList() {
        return businessTypeList;
    }

    public void setBusinessTypeList(List<ProductSearchResp.FilterListEntity.BusTypeListEntity> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }
}
