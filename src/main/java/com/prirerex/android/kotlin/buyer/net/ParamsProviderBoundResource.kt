package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import io.reactivex.Flowable

class ParamsProviderBoundResource internal constructor(
    private val request: BuyCoreInterface.(Map<String, Any>) -> Flowable<*>,
    private val requestParams: () -> Map<String, Any>
) : NetworkBaseBoundResource() {
    /**
     * The provider runs on each call, so repeated calls read current values; its map then goes
     * through addSecretKeyParams before the request.
     */
    override fun callApi(): Flowable<*> {
        return request.invoke(
            BuyCoreApi.getInstance().gsonInterface,
            RequestHelper.addSecretKeyParams(
                requestParams.invoke()
            )
        )
    }
}
