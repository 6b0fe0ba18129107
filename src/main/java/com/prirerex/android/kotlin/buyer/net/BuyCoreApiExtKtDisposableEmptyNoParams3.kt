package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import io.reactivex.Flowable

class BuyCoreApiExtKtDisposableEmptyNoParams3(private val request: kotlin.Function1<BuyCoreInterface, Flowable<*>>) : NetworkBaseBoundResource() {
    /**
     * Hands the shared Gson-backed interface to request; no secret-key parameters are added here.
     */
    override fun callApi(): Flowable<*> = BuyCoreApi.getInstance().getGsonInterface().let { request.invoke(it) }
}
