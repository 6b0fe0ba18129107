package com.prirerex.android.buyer.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the O2O showcase list: the grid of the products shown in it.
 */
public class O2OShowCaseAdapterBean {

    private final List<O2OShowCaseGridBean> beanList = new ArrayList<>();

    public List<O2OShowCaseGridBean> getBeanList() {
        return beanList;
    }
}
