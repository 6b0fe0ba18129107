/*
 * Builds the Retrofit instances that API singletons create their service interfaces from. A
 * one-time static setup stores the request info and creates the shared request and response
 * interceptors. Each instance's init then builds two Retrofit objects on the same base URL. One
 * uses a client with the API log interceptor and both Rx and coroutine adapters; the other uses a
 * client with the response interceptor and only the Rx adapter. setNetworkRequestInfoInit has to
 * run before any subclass is constructed, since the client getters read the interceptors and the
 * debug flag it sets.
 */
package com.prirerex.android.kotlin.buyer.net

import android.util.Log
import com.prirerex.android.baselib.net.INetworkRequestInfo
import com.prirerex.android.baselib.net.interceptor.RequestInterceptor
import com.prirerex.android.baselib.net.interceptor.ResponseInterceptor
import com.prirerex.android.baselib.util.OkhttpUtil
import com.prirerex.android.kotlin.buyer.report.ApiLogInterceptor
import com.prirerex.android.kotlin.buyer.ui.user.ui.SwitchSelect
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class KApiBase {

    /**
     * Both builders in init read this value, and it is already set then because property
     * initializers run in declaration order before the later init block.
     */
    var currentBaseUrl = "https://mapi.tradehub.example/"
    var coroutineGsonRetrofit: Retrofit? = null
    protected var gsonRetrofit: Retrofit? = null

    init {
        // Build flavor check: the uat flavor uses the pre-release base URL
        if ("google" == "uat") {
            currentBaseUrl = SwitchSelect.baseurlPre
        }
        // Reading okHttpClient runs its getter, so each Retrofit object gets a freshly built
        // client with its own dispatcher.
        coroutineGsonRetrofit = Retrofit.Builder().client(okHttpClient)
            .baseUrl(currentBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持Rx 协程
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        gsonRetrofit = Retrofit.Builder().client(exceptionOkHttpClient)
            .baseUrl(currentBaseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Interceptors run in the order added: request interceptor, then API log interceptor, then
     * HTTP logging, so the logger sees the request as changed by the first two.
     */
    private val okHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
            builder.addInterceptor(sHttpsRequestInterceptor)
            builder.addInterceptor(ApiLogInterceptor())
            setLoggingLevel(builder)
            OkhttpUtil.setCertificates(builder)
            val client = builder.build()
            // Raises OkHttp's default limit of 5 concurrent calls per host to 20, since every call
            // goes to the single base URL host.
            client.dispatcher().maxRequestsPerHost = 20
            return client
        }

    /**
     * Uses the same timeouts and setup as okHttpClient, but the response interceptor takes the
     * place of the API log interceptor; this client backs gsonRetrofit.
     */
    private val exceptionOkHttpClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
            builder.addInterceptor(sHttpsRequestInterceptor)
            builder.addInterceptor(sHttpsResponseInterceptor)
            setLoggingLevel(builder)
            OkhttpUtil.setCertificates(builder)
            val client = builder.build()
            client.dispatcher().maxRequestsPerHost = 20
            return client
        }

    /**
     * Debug request info gives full header and body logs under the K_HTTP_RESULT tag. A false
     * flag, or no request info set yet, turns logging off, though the interceptor is still added.
     */
    private fun setLoggingLevel(builder: OkHttpClient.Builder) {
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Log.d("K_HTTP_RESULT", "\n $message")
            }
        })
        val requestInfo = networkRequestInfo
        loggingInterceptor.level =
            if (requestInfo != null && requestInfo.isDebug) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        builder.addInterceptor(loggingInterceptor)
    }


    companion object {
        protected var networkRequestInfo: INetworkRequestInfo? = null
        private var sHttpsRequestInterceptor: RequestInterceptor? = null
        private var sHttpsResponseInterceptor: ResponseInterceptor? = null

        @JvmStatic
        fun setNetworkRequestInfoInit(requestInfo: INetworkRequestInfo) {
            this.networkRequestInfo = requestInfo
            sHttpsRequestInterceptor = RequestInterceptor(requestInfo)
            sHttpsResponseInterceptor = ResponseInterceptor()
        }

        /**
         * Builds a standalone client with the same timeouts, request interceptor and API log
         * interceptor, but with no HTTP logging interceptor.
         */
        fun getOkHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
            builder.addInterceptor(sHttpsRequestInterceptor)
            builder.addInterceptor(ApiLogInterceptor())

            OkhttpUtil.setCertificates(builder)
            val client = builder.build()
            client.dispatcher().maxRequestsPerHost = 20
            return client
        }
    }
}
