/*
 * Wraps the refund endpoint as a network-bound resource; callApi forwards the params map unchanged
 * to orderRefund, whose response data is a plain String.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.response.BaseResp

import io.reactivex.Flowable

class RequestRefundDisposable(private val params: Map<String, Any>) : NetworkBaseBoundResource<String>() {
    override fun callApi(): Flowable<BaseResp<String>> {
        return BuyCoreApi.getInstance().gsonInterface.orderRefund(params)
    }
}
