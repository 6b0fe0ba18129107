package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import io.reactivex.Flowable

/**
 * 带参数Builder 需要传递一个Request Function
 */

class ParamsBoundResource internal constructor(
    private val request: BuyCoreInterface.(Map<String, Any>) -> Flowable<*>,
    private val params: Map<String, Any>
) : NetworkBaseBoundResource() {
    /**
     * The map fixed at construction is sent as is on every call, with no secret-key params added
     * here.
     */
    override fun callApi(): Flowable<*> {
        return request.invoke(BuyCoreApi.getInstance().gsonInterface, params)
    }
}
