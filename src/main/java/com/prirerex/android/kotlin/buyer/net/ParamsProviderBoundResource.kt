/*
 * Supplies the network call for NetworkBaseBoundResource. On each callApi it asks requestParams
 * for a map, passes that map through RequestHelper.addSecretKeyParams, and then runs the request
 * lambda on the shared gsonInterface with the result.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import io.reactivex.Flowable

class ParamsProviderBoundResource<T> internal constructor(
    private val request: BuyCoreInterface.(Map<String, Any>) -> Flowable<BaseResp<T>>,
    private val requestParams: () -> Map<String, Any>
) : NetworkBaseBoundResource<T>() {
    override fun callApi(): Flowable<BaseResp<T>> {
        // Params are produced at call time, not at construction, so each retry or repeat call sees
        // current values.
        return request.invoke(
            BuyCoreApi.getInstance().gsonInterface,
            RequestHelper.addSecretKeyParams(
                requestParams.invoke()
            )
        )
    }
}
