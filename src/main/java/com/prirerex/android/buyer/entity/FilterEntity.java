/*
 * Pairs an isFilter flag with a resultNumber count, which default to false and zero until they are
 * set.
 */
package com.prirerex.android.buyer.entity;

public class FilterEntity {
    private boolean isFilter;
    private int resultNumber;

    public int getResultNumber() {
        return resultNumber;
    }

    public void setResultNumber(int resultNumber) {
        this.resultNumber = resultNumber;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }
}
