package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.AddShoppingCartSuccessResp

import java.math.BigInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Sends productId and quantity as a map to the add-to-cart endpoint. Any exception is logged and
 * reported on the main thread, then this scope is cancelled and an empty response is returned.
 */
suspend fun CoroutineScope.fetchAddShoppingCart(
    kbci: KBuyCoreInterface,
    viewModel: ShoppingCartViewModel,
    productId: String,
    quantity: BigInteger
): KBaseResp<AddShoppingCartSuccessResp> {

    return try {
        val map: Map<String, Any> = mapOf("productId" to productId, "quantity" to quantity)
        kbci.addShoppingCart(map)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val respThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel.showAddShoppingCartError(respThrowable)
        }
        cancel()
        // The cancelled scope ends the caller's request path, so this response never reaches the
        // result handler.
        KBaseResp(null)
    }
}
