package com.prirerex.android.buyer.util;

import java.util.Comparator;

/**
 * Orders hall numbers as a visitor reads them: by their leading number first ("2" before "10"),
 * then by the rest of the text.
 */
public class StringComparator implements Comparator<String> {

    @Override
    public int compare(String a, String b) {
        long na = leadingNumber(a);
        long nb = leadingNumber(b);
        if (na != nb) {
            return na < nb ? -1 : 1;
        }
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }

    /** The number the text starts with, or Long.MAX_VALUE (after all numbers) when there is none. */
    private static long leadingNumber(String s) {
        if (s == null) {
            return Long.MAX_VALUE;
        }
        int end = 0;
        while (end < s.length() && end < 18 && Character.isDigit(s.charAt(end))) {
            end++;
        }
        return end == 0 ? Long.MAX_VALUE : Long.parseLong(s.substring(0, end));
    }
}
