/*
 * Loads the user's order list page by page through a PageManager bound to the base class's
 * mDataStatus. getOrderList first reports to the page manager whether this load is a refresh, then
 * reads its currentPage and pageSize to build the request params. Each reply is routed to one of
 * three outcomes: setData for a successful reply with data, onNoData for a successful reply
 * without data, and onError for everything else. Subscriptions go into the base class's disposable
 * container.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.OrderEntity
import com.prirerex.android.kotlin.buyer.resp.OrderListResp
import com.prirerex.android.kotlin.buyer.util.PageManager

import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class MyOrderListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first access, so the page manager is built only when a screen or getOrderList
     * first uses it.
     */
    val mOrderListPageManager by lazy { PageManager<OrderEntity>(mDataStatus) }

    /**
     * 获取购买列表
     */
    fun getOrderList(isRefresh: Boolean) {
        // Runs before currentPage and pageSize are read below, so the params reflect the page
        // state after this call.
        mOrderListPageManager.onStartLoadData(isRefresh)

        val orderListParam = RequestHelper.getOrderListParam(
            mOrderListPageManager.currentPage,
            mOrderListPageManager.pageSize
        )

        disposable.add(object : NetworkBaseBoundResource<OrderListResp>() {
            override fun callApi(): Flowable<BaseResp<OrderListResp>> {
                return BuyCoreApi.getInstance().gsonInterface.getOrderList(orderListParam)
            }
        }.asFlowable()
            .subscribe(Consumer {
                if (it != null) {
                    if (it.isSuccess) {
                        val orderListRespData = it.data
                        if (orderListRespData != null) {
                            // The reply's totalPage is handed over together with the list and the
                            // refresh flag.
                            mOrderListPageManager.setData(
                                orderListRespData.list,
                                isRefresh,
                                false,
                                -1,
                                orderListRespData.totalPage
                            )
                        } else {
                            // A successful reply with no body counts as no data rather than as an
                            // error.
                            mOrderListPageManager.onNoData(isRefresh)
                        }
                    } else {
                        // An unsuccessful reply, a null reply and a stream error all end in the
                        // same onError call.
                        mOrderListPageManager.onError(isRefresh)
                    }
                } else {
                    mOrderListPageManager.onError(isRefresh)
                }
            }, Consumer {
                mOrderListPageManager.onError(isRefresh)
            })
        )
    }
}
