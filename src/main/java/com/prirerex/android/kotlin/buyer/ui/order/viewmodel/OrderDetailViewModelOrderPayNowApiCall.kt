/*
 * Requests the pay-now URL for the current order through the given interface and returns the
 * response unchanged on success. On any exception it logs, cancels the given scope, converts the
 * exception with ExceptionHandle and passes it to orderPayNowApiCallHandler on Main. It then
 * returns a KBaseResp built from null, so callers always get a response object.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailViewModel.orderPayNowApiCall(scope: CoroutineScope, kbci: KBuyCoreInterface): KBaseResp<String> {
    return try {
        val param = mapOf("orderId" to (currentOrderId ?: ""))
        kbci.getOrderPayNowUrl(
            param
        )
    } catch (exception: Exception) {
        LogUtil.e(exception.stackTraceToString())
        scope.cancel()
        val responeThrowable = ExceptionHandle.handleException(exception)
        withContext(Dispatchers.Main) {
            orderPayNowApiCallHandler(responeThrowable)
        }
        KBaseResp(null)
    }
}
