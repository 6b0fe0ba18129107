package com.prirerex.android.buyer.util;

import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;

import java.util.Comparator;

/**
 * Orders shortlisted exhibitors for a walk through the show: by hall, then by booth; exhibitors
 * in the same booth rank equal.
 */
public class ExhibitorSortComparator implements Comparator<MyPreferredExhibitorBean> {

    private final StringComparator textComparator = new StringComparator();

    @Override
    public int compare(MyPreferredExhibitorBean a, MyPreferredExhibitorBean b) {
        int byHall = textComparator.compare(a.getHallNumber(), b.getHallNumber());
        if (byHall != 0) {
            return byHall;
        }
        return textComparator.compare(a.getBoothNo(), b.getBoothNo());
    }
}
