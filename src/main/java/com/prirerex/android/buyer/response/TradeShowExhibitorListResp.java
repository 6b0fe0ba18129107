package com.prirerex.android.buyer.response;

import com.prirerex.android.buyer.entity.TradeShowExhibitorListEntity;

import java.util.List;

/**
 * Exhibitors of a trade show: one page and how many there are in all.
 */
public class TradeShowExhibitorListResp {
    private List<TradeShowExhibitorListEntity> listExhibitorInfoVO;
    private int totalCount;

    public List<TradeShowExhibitorListEntity> getListExhibitorInfoVO() {
        return listExhibitorInfoVO;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
