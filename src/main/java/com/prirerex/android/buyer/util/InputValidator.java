package com.prirerex.android.buyer.util;

/**
 * Checks on what the buyer typed.
 */
public class InputValidator {

    /** Null, empty or only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
