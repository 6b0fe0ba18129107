/*
 * Builds four Retrofit instances against one base URL that differ only in call adapters and JSON
 * converter, each on its own OkHttpClient from getOkHttpClient. Every client shares the static
 * request and response interceptors made by setNetworkRequestInfo. That method must therefore run
 * before any subclass is constructed, because getOkHttpClient adds those interceptors and reads
 * isDebug() from the stored info. Subclasses choose the protected Retrofit field that fits their
 * service return types.
 */
package com.prirerex.android.baselib.net;

import android.util.Log;

import com.prirerex.android.baselib.net.interceptor.RequestInterceptor;
import com.prirerex.android.baselib.net.interceptor.ResponseInterceptor;
import com.prirerex.android.baselib.util.OkhttpUtil;
import com.prirerex.android.baselib.util.fastjson.FastJsonConverterFactory;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiBase {
    protected static INetworkRequestInfo networkRequestInfo;
    protected Retrofit retrofit;
    protected Retrofit gsonRetrofit;
    protected Retrofit coroutineGsonRetrofit;
    protected Retrofit jsonRetrofit;
    private  static RequestInterceptor sHttpsRequestInterceptor;
    private static ResponseInterceptor sHttpsResponseInterceptor;

    /**
     * getOkHttpClient runs once per builder, so the four instances hold separate clients, each
     * with its own dispatcher and connection pool.
     */
    protected ApiBase(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        gsonRetrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit tries adapter factories in the order added and takes the first that accepts the
        // return type, so RxJava types go to the Rx factory and Deferred falls through to the
        // coroutine one.
        coroutineGsonRetrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        jsonRetrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
    }

    public static void setNetworkRequestInfo(INetworkRequestInfo networkRequestInfo) {
        ApiBase.networkRequestInfo = networkRequestInfo;

        // Clients already built keep the interceptor objects they were given; replacing these
        // affects only clients built afterwards.
        sHttpsRequestInterceptor = new RequestInterceptor(networkRequestInfo);
        sHttpsResponseInterceptor = new ResponseInterceptor();
    }

    public OkHttpClient getOkHttpClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Application interceptors run in the order added, so logging sees the request after these
        // two have passed it on, and the response before they get it back.
        builder.addInterceptor(sHttpsRequestInterceptor);

        builder.addInterceptor(sHttpsResponseInterceptor);

        setLoggingLevel(builder);

        OkhttpUtil.setCertificates(builder);

        OkHttpClient okHttpClient = builder.build();

        // Raises OkHttp's default per-host limit for asynchronous calls from 5 to 20.
        okHttpClient.dispatcher().setMaxRequestsPerHost(20);

        return okHttpClient;
    }

    private void setLoggingLevel(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("HTTP_RESULT", "response--------:" + message);
            }
        });

        // The level is fixed when the client is built, so a later change to isDebug() leaves
        // existing clients as they are.
        interceptor.setLevel(networkRequestInfo.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);
    }
}
