package com.prirerex.android.baselib.util;

import java.util.Collection;

/**
 * Collection helpers.
 */
public class CollectionUtil {

    /**
     * The elements' texts joined with the separator; "" for null or empty.
     */
    public static String join(Collection<?> collection, String separator) {
        if (collection == null || collection.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : collection) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
