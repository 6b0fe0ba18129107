package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import io.reactivex.Flowable

class BuyCoreApiExtKtDisposableEmpty3(private val request: kotlin.Function2<BuyCoreInterface, MutableMap<String, Any>, Flowable<*>>, private val requestParams: kotlin.Function0<Map<String, Any>>) : NetworkBaseBoundResource() {
    /**
     * requestParams is re-read on every callApi. toMutableMap gives a fresh map, so
     * addSecretKeyParams never alters the caller's map.
     */
    override fun callApi(): Flowable<*> = BuyCoreApi.getInstance().getGsonInterface().let { request.invoke(it, RequestHelper.addSecretKeyParams(requestParams.invoke().toMutableMap())) }
}
