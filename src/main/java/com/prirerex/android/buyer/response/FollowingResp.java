package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.FollowingItemEntity;

import java.util.List;

/**
 * Followed suppliers' feed page: the items and how many there are in all.
 */
public class FollowingResp {
    private List<FollowingItemEntity> items;
    private int total;

    public List<FollowingItemEntity> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }
}
