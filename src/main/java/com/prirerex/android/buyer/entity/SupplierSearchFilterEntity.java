/*
 * Same kind of holder as the product search filter but for supplier search. It keeps country and
 * business type options typed from SupplierSearchResp and has no category list. Both lists start
 * empty, and the getters return the stored list itself, not a copy.
 */
package com.prirerex.android.buyer.entity;

import com.prirerex.android.buyer.response.SupplierSearchResp;

import java.util.ArrayList;
import java.util.List;

public class SupplierSearchFilterEntity {
    private List<SupplierSearchResp.FilterListEntity.CountryListEntity> countyList = new ArrayList<>();
    private List<SupplierSearchResp.FilterListEntity.BusTypeListEntity> businessTypeList = new ArrayList<>();

    public List<SupplierSearchResp.FilterListEntity.CountryListEntity> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<SupplierSearchResp.FilterListEntity.CountryListEntity> countyList) {
        this.countyList = countyList;
    }

    public List<SupplierSearchResp.FilterListEntity.BusTypeListEntity> getBusinessTypeList() {
        return businessTypeList;
    }

    public void setBusinessTypeList(List<SupplierSearchResp.FilterListEntity.BusTypeListEntity> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }
}
