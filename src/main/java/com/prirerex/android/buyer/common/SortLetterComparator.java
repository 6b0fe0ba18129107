package com.prirerex.android.buyer.common;

import com.prirerex.android.buyer.bean.OfflineExhibitorSortModel;

import java.util.Comparator;

/**
 * Orders exhibitors by group letter, then by name.
 */
public class SortLetterComparator implements Comparator<OfflineExhibitorSortModel> {

    @Override
    public int compare(OfflineExhibitorSortModel a, OfflineExhibitorSortModel b) {
        int byLetter = String.valueOf(a.getSortLetters()).compareTo(String.valueOf(b.getSortLetters()));
        if (byLetter != 0) {
            return byLetter;
        }
        return String.valueOf(a.getSupplierName()).compareToIgnoreCase(String.valueOf(b.getSupplierName()));
    }
}
