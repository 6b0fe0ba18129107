package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import io.reactivex.Flowable

class GsonBoundResource internal constructor(
    private val request: BuyCoreInterface.() -> Flowable<*>

) : NetworkBaseBoundResource() {
    /**
     * The request lambda runs with the gson interface as receiver, read from the singleton each
     * call.
     */
    override fun callApi(): Flowable<*> {
        return request.invoke(BuyCoreApi.getInstance().gsonInterface)
    }
}
