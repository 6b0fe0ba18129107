/*
 * Wraps the order-detail endpoint as a network-bound resource: callApi passes the given params map
 * unchanged to getOrderDetail on the shared API's Gson interface and yields an OrderDetailEntity
 * response.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity

import io.reactivex.Flowable

class GetOrderDetailDisposable(private val params: Map<String, Any>) : NetworkBaseBoundResource<OrderDetailEntity>() {
    override fun callApi(): Flowable<BaseResp<OrderDetailEntity>> {
        return BuyCoreApi.getInstance().gsonInterface.getOrderDetail(params)
    }
}
