package com.prirerex.android.kotlin.buyer.net

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for ApiService on the base URL of KBuyCoreApi, with the common request headers of
 * KApiBase's client. Built on first use, so the request info must be set before (see InitSDK).
 */
object RetrofitClient {

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(KApiBase.getOkHttpClient())
            .baseUrl(KBuyCoreApi.currentBaseUrl)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val apiService: ApiService by lazy { retrofit.create(ApiService::class.java) }
}
