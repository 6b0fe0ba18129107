/*
 * Fetches the order detail for the view model's current order id through the network interface. On
 * any exception it logs the stack trace, sets the view model's error status on the main
 * dispatcher, cancels the calling scope and returns an empty response.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.requestOrderDetail(kbci: KBuyCoreInterface, viewModel: OrderDetailViewModel): KBaseResp<OrderDetailResp> {
    return try {
        // A null order id is sent as an empty string rather than left out of the map.
        val map = mapOf(Pair("orderId", viewModel.currentOrderId ?: ""))
        kbci.getOrderDetailData(map)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
        // This cancels the receiver scope, so work in that scope stops at its next suspension
        // point, yet the empty response is still returned to the caller.
        cancel()
        KBaseResp(null)
    }
}
