package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.RecommendedItemEntity;
import com.prirerex.android.buyer.entity.RecommendedTagEntity;

import java.util.List;

/**
 * Recommended products page of the discover feed: the items, how many there are in all, and the trade shows offered as tags.
 */
public class RecommendedResp {
    private List<RecommendedItemEntity> items;
    private int total;
    private List<RecommendedTagEntity> tradeshowList;

    public List<RecommendedItemEntity> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public List<RecommendedTagEntity> getTradeshowList() {
        return tradeshowList;
    }
}
