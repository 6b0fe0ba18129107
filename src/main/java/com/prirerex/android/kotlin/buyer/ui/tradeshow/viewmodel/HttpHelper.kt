package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi

/**
 * Builds a service of the given Retrofit interface on the app's coroutine Retrofit instance (base
 * URL and interceptors of KBuyCoreApi). Throws when the network layer is not set up yet.
 */
object HttpHelper {
    fun <T> createApi(service: Class<T>): T {
        val retrofit = KBuyCoreApi.coroutineGsonRetrofit
            ?: throw IllegalStateException("KBuyCoreApi is not initialised")
        return retrofit.create(service)
    }
}
