/*
 * Exposes a debug flag and a map of request header names to values.
 */
package com.prirerex.android.baselib.net;

import java.util.Map;

/**
 * network required info
 */

public interface INetworkRequestInfo {
    boolean isDebug();

    Map<String, String> getRequestHeaderMap();
}
