package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.ProductEntity;

import java.util.List;

/**
 * The user's saved products (v4_4/user/getUserItem): one page and how many there are in all.
 */
public class GetUserItemResp {
    private List<ProductEntity> list;
    private int total;

    public List<ProductEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
