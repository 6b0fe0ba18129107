package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.ProductEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the Ac (ready-to-order) products of a category (v3/exhibitor/landingByCategory):
 * the products and the paging of the list.
 */
public class AcLandingByCategoryResp implements Serializable {

    private List<ProductEntity> acPPList;
    private PageMapBean pageMap;

    public List<ProductEntity> getAcPPList() {
        return acPPList;
    }

    public PageMapBean getPageMap() {
        return pageMap;
    }

    public static class PageMapBean implements Serializable {
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }
}
