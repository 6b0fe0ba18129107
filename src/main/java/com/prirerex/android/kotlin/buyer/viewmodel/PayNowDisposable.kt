/*
 * Wraps the order-payment endpoint as a network-bound resource whose callApi forwards the params
 * map unchanged to orderPay and yields an OrderPayEntity response.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.OrderPayEntity

import io.reactivex.Flowable

class PayNowDisposable(private val params: Map<String, Any>) : NetworkBaseBoundResource<OrderPayEntity>() {
    override fun callApi(): Flowable<BaseResp<OrderPayEntity>> {
        return BuyCoreApi.getInstance().gsonInterface.orderPay(params)
    }
}
