package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import io.reactivex.Flowable

class GsonBoundResource2 internal constructor(
    private val request: BuyCoreInterface.() -> Flowable<*>
) : NetworkBaseBoundResource() {
    /**
     * The gson interface is read from the singleton on each call and used as the lambda's
     * receiver.
     */
    override fun callApi(): Flowable<*> {
        return request.invoke(BuyCoreApi.getInstance().gsonInterface)
    }
}
