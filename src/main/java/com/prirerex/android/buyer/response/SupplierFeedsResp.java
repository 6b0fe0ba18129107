package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.ui.supplier.entity.SupplierFeedsEntity;

import java.util.List;

/**
 * A supplier's feeds: one page and how many there are in all.
 */
public class SupplierFeedsResp {
    private List<SupplierFeedsEntity> items;
    private int total;

    public List<SupplierFeedsEntity> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }
}
