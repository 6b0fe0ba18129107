/*
 * Adds headers to every outgoing OkHttp request, taken from the map supplied by the
 * INetworkRequestInfo, then hands the rebuilt request to the rest of the chain.
 */
package com.prirerex.android.baselib.net.interceptor;

import android.util.Log;

import com.prirerex.android.baselib.net.INetworkRequestInfo;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    private static final String TAG = "RequestInterceptor";

    /**
     * When null, requests go through with no headers added.
     */
    private INetworkRequestInfo mNetworkRequestInfo;

    public RequestInterceptor(INetworkRequestInfo pNetworkRequestInfo) {
        mNetworkRequestInfo = pNetworkRequestInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Request customization: add request headers
        Request.Builder requestBuilder = chain.request().newBuilder();
        if (mNetworkRequestInfo != null) {
            Set<String> keySet = mNetworkRequestInfo.getRequestHeaderMap().keySet();
            for (String key : keySet) {
                // The map is fetched again for each key and containsKey is rechecked, so a header
                // is added only if the map returned now still holds that key.
                Map<String, String> requestHeaderMap = mNetworkRequestInfo.getRequestHeaderMap();
                if (requestHeaderMap != null && requestHeaderMap.containsKey(key)) {
                    String value = requestHeaderMap.get(key);
                    // Null and empty values are skipped, so a key with value "" adds no header.
                    if (value != null && !value.isEmpty()) {
                        Log.d(TAG, "intercept: header key = " + key);
                        // addHeader appends rather than replaces. A header already on the request
                        // keeps its old value and gains a second one.
                        requestBuilder.addHeader(key, value);
                    }
                }
            }

        }
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
