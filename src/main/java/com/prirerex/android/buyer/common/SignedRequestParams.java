package com.prirerex.android.buyer.common;

import com.loopj.android.http.RequestParams;
import com.prirerex.android.buyer.api.RequestHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters of the legacy (loopj) requests that can sign themselves: the text values put
 * so far are signed the same way as the Retrofit requests (RequestHelper.addSecretKeyParams).
 */
public class SignedRequestParams extends RequestParams {

    private final Map<String, Object> signedValues = new LinkedHashMap<>();

    @Override
    public void put(String key, String value) {
        super.put(key, value);
        if (key != null && value != null) {
            signedValues.put(key, value);
        }
    }

    @Override
    public void put(String key, int value) {
        super.put(key, value);
        if (key != null) {
            signedValues.put(key, String.valueOf(value));
        }
    }

    @Override
    public void put(String key, long value) {
        super.put(key, value);
        if (key != null) {
            signedValues.put(key, String.valueOf(value));
        }
    }

    /** The signature of the values put before this call. */
    public String generateSecretKey() {
        Map<String, Object> copy = new LinkedHashMap<>(signedValues);
        return String.valueOf(RequestHelper.addSecretKeyParams(copy).get("secretKey"));
    }
}
