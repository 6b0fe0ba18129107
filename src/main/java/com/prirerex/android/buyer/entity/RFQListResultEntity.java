package com.prirerex.android.buyer.entity;

import java.util.List;

/**
 * One page of the buyer's RFQs.
 */
public class RFQListResultEntity {
    private List<RFQEntity> rfqList;

    public List<RFQEntity> getRfqList() {
        return rfqList;
    }
}
