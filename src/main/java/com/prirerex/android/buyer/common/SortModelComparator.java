package com.prirerex.android.buyer.common;

import com.prirerex.android.buyer.bean.OfflineExhibitorSortModel;

import java.util.Comparator;

/**
 * Orders the exhibitor list for display: the "#" group first, then the letter groups A-Z, and
 * within a group by name.
 */
public class SortModelComparator implements Comparator<OfflineExhibitorSortModel> {

    @Override
    public int compare(OfflineExhibitorSortModel a, OfflineExhibitorSortModel b) {
        boolean aOther = "#".equals(a.getSortLetters());
        boolean bOther = "#".equals(b.getSortLetters());
        if (aOther != bOther) {
            return aOther ? -1 : 1;
        }
        int byLetter = String.valueOf(a.getSortLetters()).compareTo(String.valueOf(b.getSortLetters()));
        if (byLetter != 0) {
            return byLetter;
        }
        return String.valueOf(a.getSupplierName()).compareToIgnoreCase(String.valueOf(b.getSupplierName()));
    }
}
