/*
 * String helpers, all static and stateless: join and split lists, build upper-case initials from
 * names, group digits in fours, trim trailing whitespace, and extract a base file name that the
 * ASCII check reads.
 */
package com.prirerex.android.baselib.util;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {

    public static String ListToString(List<String> list, String mode) {
        if (list == null || list.isEmpty()) return "";
        // "," is used when no separator is given
        String separator = TextUtils.isEmpty(mode) ? "," : mode;
        StringBuffer sb = new StringBuffer();
        for (String item : list) {
            sb.append(item).append(separator);
        }
        // Each item is followed by the separator, so the last separator is cut here: [a, b] with
        // no mode gives "a,b".
        return sb.toString().substring(0, sb.toString().length() - separator.length());
    }

    /**
     * split drops trailing empty strings, so "a,b," gives [a, b]; the Arrays.asList result is
     * fixed-size.
     */
    public static List<String> stringToList(String commaSeparated) {
        String[] feaList = commaSeparated.split(",");
        return Arrays.asList(feaList);
    }

    public static String getStringName(String name) {
        if (TextUtils.isEmpty(name)) return "";

        // A space is needed after the first character, else "" comes back. Only the first two
        // pieces count: "john smith" gives "JS".
        if (name.indexOf(" ") > 0) {
            String[] strArr = name.split(" ");
            if (strArr != null && strArr.length > 1) {
                return getStringName(strArr[0],strArr[1]);
            }
        }
        return "";
    }

    public static String getStringName(String firstName, String lastName) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(firstName.trim())) {
            if (firstName.length() > 1) {
                sb.append(firstName.substring(0, 1));
            } else {
                sb.append(firstName);
            }
        }
        if (!TextUtils.isEmpty(lastName.trim())) {
            if (lastName.length() > 1) {
                sb.append(lastName.substring(0, 1));
            } else {
                sb.append(lastName);
            }
        }
        return sb.toString().toUpperCase();
    }

    public static String NumberSpace(String number) {

        if (TextUtils.isEmpty(number)) return "";

        if (number.length() <= 4) return number;

        char[] mValues = number.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mValues.length; i++) {
            // A space precedes every fourth character: "123456789" becomes "1234 5678 9".
            if (i % 4 == 0 && i > 0) {
                sb.append(" ");
            }
            sb.append(mValues[i]);
        }
        return sb.toString();
    }


    public static CharSequence trimTrailingWhitespace(CharSequence source) {

        if (source == null)
            return "";

        int i = source.length();

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }

        return source.subSequence(0, i + 1);
    }

    public static boolean isHasChinese(String path) {

        // The pattern matches only a non-empty run of printable ASCII, so true means the base name
        // has some other character, such as a space, or is empty.
        Pattern p = Pattern.compile("^[\\x21-\\x7e_a-zA-Z0-9.?=]+$");
        return !p.matcher(getFileName(path)).find();
    }

    public static String getFileName(String path) {
        int end = path.lastIndexOf("/");
        int endTwo = path.lastIndexOf(".");
        // For "a/b/c.txt" this gives "c"; for "a.b/c" the dot precedes the slash, so "c" is
        // returned whole.
        if (end == -1 || endTwo == -1) {
            return "";
        } else if (endTwo < end) {
            return path.substring(end + 1);
        } else
            return path.substring(end + 1, endTwo);
    }

}
