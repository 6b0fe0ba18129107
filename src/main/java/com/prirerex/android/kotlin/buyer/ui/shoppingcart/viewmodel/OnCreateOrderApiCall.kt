/*
 * Starts an order for the given products and returns the server response. On any exception it
 * logs, reports the mapped error to the view model on the main thread, cancels the calling scope
 * and returns an empty KBaseResp.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.order.model.StartOrderResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.onCreateOrderApiCall(
    kbci: KBuyCoreInterface,
    model: ShoppingCartViewModel,
    productIds: String,
    productQuantity: String,
): KBaseResp<StartOrderResp> {
    try {
        val temp = mutableMapOf<String, String>()
        temp["productIdList"] = productIds
        temp["quantityList"] = productQuantity
        return kbci.startOrderInit(temp)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        withContext(Dispatchers.Main) {
            model.onCreateOrderErrorHandler(ExceptionHandle.handleException(e))
        }
        // Cancelling does not stop this function, so it still reaches the empty return below; the
        // caller's next suspension point then ends with cancellation.
        cancel()
    }
    return KBaseResp(null)
}
