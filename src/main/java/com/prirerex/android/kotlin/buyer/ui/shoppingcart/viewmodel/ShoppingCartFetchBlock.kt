/*
 * Runs the cart request and returns the server response. If the call throws, it logs the error,
 * cancels the given scope, shows the error state on the main thread and returns a response with
 * null data.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun shoppingCartFetchBlock(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    model: ShoppingCartViewModel
): KBaseResp<List<ShoppingCartResp>?> {
    try {
        return kbci.getShoppingCart()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            shoppingCartErrorBlock(throwable, model)
        }
        // An empty wrapper means callers still get a response object after a failure.
        return KBaseResp(null)
    }
}
