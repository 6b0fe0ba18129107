package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierProductResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Makes a request to retrieve the products associated with a supplier.
 *
 * @param kbci The interface to use for making the request.
 * @param model The view model for the supplier details screen.
 * @param paramsMap The parameters to include in the request.
 * @return The response from the server, or an empty response if the request failed.
 */
internal class SupplierProductsRequest(
    private val kbci: KBuyCoreInterface,
    private val model: NewSupplierDetailsViewModel,
    private val paramsMap: Map<String, Any>
) {

    /**
     * The return type is nullable, but every path shown returns a non-null response.
     */
    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<SupplierProductResp?>? {
        try {
            // Only exceptions thrown by the call are caught; any response is returned as it came.
            return kbci.getSupplierProducts(paramsMap)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            // Cancels the scope passed in by the caller before the products error handler runs on
            // the main thread.
            scope.cancel()
            val throwable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                SupplierProductsErrorHandler(throwable, model)()
            }
        }
        // Reached only after a caught failure: a response with null data.
        return KBaseResp(null)
    }
}
