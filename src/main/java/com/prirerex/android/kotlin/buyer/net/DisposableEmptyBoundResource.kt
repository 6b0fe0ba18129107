/*
 * Supplies NetworkBaseBoundResource with its call: callApi takes the Gson-backed service from the
 * BuyCoreApi singleton, adds secret-key parameters to a fresh parameter map, and returns the
 * Flowable that request builds from both.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import io.reactivex.Flowable

class DisposableEmptyBoundResource<T>(private val request: kotlin.Function2<BuyCoreInterface, MutableMap<String, Any>, Flowable<BaseResp<T>>>, private val requestParams: kotlin.Function0<Map<String, Any>>) : NetworkBaseBoundResource<T>() {
    /**
     * requestParams runs again on every call, and toMutableMap copies its result, so the added
     * keys stay out of the caller's map.
     */
    override fun callApi(): Flowable<BaseResp<T>> = BuyCoreApi.getInstance().getGsonInterface().let { request.invoke(it, RequestHelper.addSecretKeyParams(requestParams.invoke().toMutableMap())) }
}
