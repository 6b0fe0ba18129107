/*
 * Supplies NetworkBaseBoundResource with a parameterless call: each callApi takes the Gson-backed
 * service from the BuyCoreApi singleton and returns the Flowable that request builds, with no
 * parameter map or secret-key parameters added.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.response.BaseResp
import io.reactivex.Flowable

class DisposableNoParamsBoundResource<T>(private val request: kotlin.Function1<BuyCoreInterface, Flowable<BaseResp<T>>>) : NetworkBaseBoundResource<T>() {
    override fun callApi(): Flowable<BaseResp<T>> = BuyCoreApi.getInstance().getGsonInterface().let { request.invoke(it) }
}
