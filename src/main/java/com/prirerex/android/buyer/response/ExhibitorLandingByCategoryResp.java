package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.ProductEntity;

import java.util.List;

/**
 * Exhibitor landing page of a category: one page of the exhibitors' products, their total count and the number of pages.
 */
public class ExhibitorLandingByCategoryResp {
    private List<ProductEntity> o2oProductList;
    private int totalVerPPCount;
    private int totalPage;

    public List<ProductEntity> getO2oProductList() {
        return o2oProductList;
    }

    public int getTotalVerPPCount() {
        return totalVerPPCount;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
