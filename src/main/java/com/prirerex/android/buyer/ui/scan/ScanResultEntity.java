package com.prirerex.android.buyer.ui.scan;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the scan result list; its item type picks the row layout.
 */
public class ScanResultEntity implements MultiItemEntity {

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
