package com.prirerex.android.buyer.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the new-products list: either the header of a week (isHeader), saying whether the
 * week has products, or the grid of that week's products.
 */
public class NewProductAdapterBean {

    private final boolean header;
    private final boolean haveData;
    private final int week;
    private final List<NewProductGridBean> beanList = new ArrayList<>();

    public NewProductAdapterBean(boolean header, boolean haveData, int week) {
        this.header = header;
        this.haveData = haveData;
        this.week = week;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isHaveData() {
        return haveData;
    }

    public int getWeek() {
        return week;
    }

    public List<NewProductGridBean> getBeanList() {
        return beanList;
    }
}
