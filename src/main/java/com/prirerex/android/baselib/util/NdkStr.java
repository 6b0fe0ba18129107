package com.prirerex.android.baselib.util;

/**
 * Holder of the request-signing secret, which the app kept in a native library. That library is
 * not part of this tree, so no secret is available here and none is made up: getSecretKey
 * answers an empty string, and the server refuses requests signed without it.
 */
public class NdkStr {

    public static String getSecretKey() {
        return "";
    }
}
