package com.prirerex.android.baselib.net.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every response that is not successful (HTTP status outside 200..299), with its url and
 * the time it took.
 */
public class ResponseInterceptor implements Interceptor {

    private static final String TAG = "ResponseInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            Log.w(TAG, "HTTP " + response.code() + " " + request.method() + " " + request.url()
                    + " (" + (System.currentTimeMillis() - start) + " ms)");
        }
        return response;
    }
}
