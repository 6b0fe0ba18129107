/*
 * Supplies the network call for NetworkBaseBoundResource by running a caller-given request lambda
 * against the shared gsonInterface.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.response.BaseResp
import io.reactivex.Flowable

class GsonBoundResource2<T> internal constructor(
    private val request: BuyCoreInterface.() -> Flowable<BaseResp<T>>
) : NetworkBaseBoundResource<T>() {
    override fun callApi(): Flowable<BaseResp<T>> {
        // The interface is read from the BuyCoreApi singleton on every callApi call and becomes
        // the lambda's receiver.
        return request.invoke(BuyCoreApi.getInstance().gsonInterface)
    }
}
