/*
 * Builds the network call for NetworkBaseBoundResource from a request lambda and a params map
 * fixed at construction.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.response.BaseResp
import io.reactivex.Flowable

/**
 * 带参数Builder 需要传递一个Request Function
 */

class ParamsBoundResource<T> internal constructor(
    private val request: BuyCoreInterface.(Map<String, Any>) -> Flowable<BaseResp<T>>,
    private val params: Map<String, Any>
) : NetworkBaseBoundResource<T>() {
    override fun callApi(): Flowable<BaseResp<T>> {
        // The same params map goes to every callApi call; nothing here rebuilds it or adds keys to
        // it.
        return request.invoke(BuyCoreApi.getInstance().gsonInterface, params)
    }
}
