package com.prirerex.android.baselib.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Regular-expression checks of user input.
 */
public class RegexUtils {

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmail(CharSequence input) {
        return !TextUtils.isEmpty(input) && EMAIL.matcher(input).matches();
    }
}
