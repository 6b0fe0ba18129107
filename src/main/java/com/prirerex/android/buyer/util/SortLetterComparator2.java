package com.prirerex.android.buyer.util;

import com.prirerex.android.buyer.bean.SortModel;

import java.util.Comparator;

/**
 * Orders countries by group letter A-Z with the "#" group last, then by name.
 */
public class SortLetterComparator2 implements Comparator<SortModel> {

    @Override
    public int compare(SortModel a, SortModel b) {
        int byLetter = compareLetters(a.getSortLetters(), b.getSortLetters());
        if (byLetter != 0) {
            return byLetter;
        }
        return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
    }

    static int compareLetters(String a, String b) {
        boolean aOther = "#".equals(a);
        boolean bOther = "#".equals(b);
        if (aOther && !bOther) {
            return 1;
        }
        if (!aOther && bOther) {
            return -1;
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
