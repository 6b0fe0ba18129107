package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.SupplierEntity;

import java.util.List;

/**
 * The user's saved suppliers (v4_4/user/getUserItem): one page and how many there are in all.
 */
public class GetUserSupplierItemResp {
    private List<SupplierEntity> list;
    private int total;

    public List<SupplierEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
