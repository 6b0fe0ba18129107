/*
 * Holds the state of one order's detail screen and issues its three requests: loading the detail,
 * asking for a refund and starting payment. Each request builds its params from orderId through
 * RequestHelper and runs them through a network-bound resource wrapper, and its subscription is
 * added to the inherited disposable container. Results reach observers only through read-only
 * LiveData views of private mutable holders. Refund and payment reuse the order status from the
 * last loaded detail, so before getOrderDetail succeeds they send an empty status.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent

class OrderDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Must be set before any request; an unset id is sent as an empty string.
     */
    var orderId = ""

    private val mOrderDetailMutLiveData: MutableLiveData<OrderDetailEntity> =
        MutableLiveData<OrderDetailEntity>()

    val mOrderDetailLiveData: LiveData<OrderDetailEntity>
        get() = mOrderDetailMutLiveData

    /**
     * requestRefund
     */
    private val mRefundMutableLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    val mRefundLiveData: LiveData<Boolean>
        get() = mRefundMutableLiveData

    private val mPayNowMutableLiveData: MutableLiveData<String?> =
        MutableLiveData<String?>()

    val mPayNowLiveData: LiveData<String?>
        get() = mPayNowMutableLiveData

    /**
     * Posts the detail and SUCCESS only when a non-null response reports success; a null response,
     * an unsuccessful response or a stream error all set ERROR. A successful response with null
     * data still posts null as the detail.
     */
    fun getOrderDetail() {
        disposable.add(GetOrderDetailDisposable(RequestHelper.getOrderDetailParam(orderId)).asFlowable()
            .subscribe(
                { resp ->
                    resp?.apply {
                        if (this.isSuccess) {
                            mOrderDetailMutLiveData.value = this.data
                            mDataStatus.setValue(BaseViewModel.DataStatus.SUCCESS)
                            // Leaves the lambda early, so the ERROR fallback below runs only for
                            // null or unsuccessful responses.
                            return@subscribe
                        }
                    }
                    mDataStatus.setValue(BaseViewModel.DataStatus.ERROR)
                },
                {
                    mDataStatus.setValue(BaseViewModel.DataStatus.ERROR)
                })
        )
    }


    /**
     * Reports the outcome as a Boolean: true after tracking event 22 on success, and false after
     * tracking event 23 on a null or unsuccessful response or a stream error.
     */
    fun requestRefund(remark: String) {
        // An empty or "null" order status is sent as ""
        val orderStatus = mOrderDetailLiveData.value?.orderStatus
        // For example, a status of null, "", "null" or "NULL" is sent as "", and any other value
        // passes through unchanged.
        disposable.add(
            RequestRefundDisposable(
                RequestHelper.getRequestRefundParam(
                    orderId,
                    remark,
                    if (orderStatus == null || orderStatus.isEmpty() || orderStatus.equals("null", true)) "" else orderStatus)
            ).asFlowable().subscribe(
                { resp ->
                    resp?.apply {
                        if (this.isSuccess) {
                            OrderTCAgent(22).onTCAgent()
                            mRefundMutableLiveData.value = true
                            return@subscribe
                        }
                    }
                    OrderTCAgent(23).onTCAgent()
                    mRefundMutableLiveData.value = false
                },
                {
                    OrderTCAgent(23).onTCAgent()
                    mRefundMutableLiveData.value = false
                }
            )
        )
    }

    /**
     * Posts the payment URL as a String; every failure path posts an empty string rather than
     * null.
     */
    fun payNow() {
        // An empty or "null" order status is sent as ""
        val orderStatus = mOrderDetailLiveData.value?.orderStatus
        disposable.add(PayNowDisposable(
            RequestHelper.getOrderPayParam(orderId,
                if (orderStatus == null || orderStatus.isEmpty() || orderStatus.equals("null", true)) "" else orderStatus))
            .asFlowable().subscribe(
                { resp ->
                    resp?.apply {
                        if (this.isSuccess) {
                            // A missing, empty or "null" URL becomes "", the same value posted on
                            // failure, so observers cannot tell a failure from a success without a
                            // usable URL.
                            val url = this.data?.url
                            mPayNowMutableLiveData.value =
                                if (url == null || url.isEmpty() || url.equals("null", true)) "" else url
                            return@subscribe
                        }
                    }
                    mPayNowMutableLiveData.value = ""
                },
                {
                    mPayNowMutableLiveData.value = ""
                }
            )
        )
    }
}
