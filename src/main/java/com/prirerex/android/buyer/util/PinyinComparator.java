package com.prirerex.android.buyer.util;

import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;

import java.util.Comparator;

/**
 * Orders exhibitors by their name spelled in letters (Chinese names by their pinyin), ignoring
 * case.
 */
public class PinyinComparator implements Comparator<MyPreferredExhibitorBean> {

    @Override
    public int compare(MyPreferredExhibitorBean a, MyPreferredExhibitorBean b) {
        return letters(a.getExhibitorName()).compareToIgnoreCase(letters(b.getExhibitorName()));
    }

    private static String letters(String name) {
        return name == null ? "" : CharacterParser.getInstance().convertToLetters(name);
    }
}
