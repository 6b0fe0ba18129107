/*
 * Fetches the current order's detail on the IO dispatcher, then always hands the outcome to
 * applyOrderDetailResult on Main together with isPaySuccessForm. A null API interface or a thrown
 * exception leaves the result null, and exceptions are only logged.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailViewModel.onLoadOrderDetailDataApiCall(isPaySuccessForm: Boolean) {
    var result: KBaseResp<OrderDetailResp>? = null
    try {
        result = KBuyCoreApi.getCoroutineGsonInterface()?.let {
            withContext(Dispatchers.IO) {
                //获取订单详情
                val ser = HashMap<String, Any>()
                // With no current order id, the request still goes out with an empty orderId.
                ser["orderId"] = currentOrderId ?: ""

                ser["hideRelatedOrder"] = "1"

                ser["includeSend"] = "1"
                it.getOrderDetailData(
                    ser
                )
            }
        }
    } catch (exception: Exception) {
        LogUtil.e(exception.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        applyOrderDetailResult(result, this@onLoadOrderDetailDataApiCall, isPaySuccessForm)
    }
}
