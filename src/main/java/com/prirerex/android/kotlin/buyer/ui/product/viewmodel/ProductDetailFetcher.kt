/*
 * Requests product detail through the given interface with the stored params, and turns any thrown
 * Exception into an error state instead of letting it propagate. On failure it logs the stack
 * trace, cancels the caller-supplied scope, maps the exception through ExceptionHandle, and runs
 * ProductDetailErrorHandler on the main dispatcher. A successful call returns the interface's
 * response unchanged.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.ProductResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class ProductDetailFetcher(private val kbci: KBuyCoreInterface, private val model: ProductDetailViewModel, private val params: Map<String, Any>) {
    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<ProductResp>? {
        return try {
            kbci.getProductDetail(params)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            scope.cancel()
            val responeThrowable = ExceptionHandle.handleException(e)

            // The error handler assigns the model's status, so it runs on the main dispatcher
            // rather than the dispatcher the request used.
            withContext(Dispatchers.Main) {
                ProductDetailErrorHandler(responeThrowable, model).invoke()
            }
            // Failure yields a KBaseResp built with null, so the caller's result handler receives
            // a response object to inspect.
            KBaseResp(null)
        }
    }
}
