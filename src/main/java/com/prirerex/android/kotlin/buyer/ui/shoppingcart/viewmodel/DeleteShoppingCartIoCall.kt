/*
 * Performs the IO part of the cart deletion and returns the response from the API interface. The
 * request is a map holding only the product id of the given bean. On an exception, the stack trace
 * is logged and the receiving scope is cancelled. It then switches to the main dispatcher to pass
 * the converted error to the view model's error handler.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * description 删除 购物车请求
 */
suspend fun CoroutineScope.deleteShoppingCartIoCall(
    viewModel: ShoppingCartViewModel,
    kbci: KBuyCoreInterface,
    bean: ShoppingCartProductListItem
): KBaseResp<Boolean> {
    try {
        var map = mapOf(Pair("productId", bean.productId))
        return kbci.deleteShoppingCart(map)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        this.cancel()
        //回到主线程 处理错误
        withContext(Dispatchers.Main) {
            ExceptionHandle.handleException(e).let {
                viewModel.deleteShoppingCartErrorHandler(
                    it
                )
            }
        }
    }
    // Fallback response with null data, reached only after the catch block finishes.
    return KBaseResp(null)
}
