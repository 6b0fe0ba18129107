package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeInfoResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Makes an API request to get the home information for a supplier.
 * On failure the error is logged, the scope is cancelled and the error is reported on the main thread.
 */
internal class SupplierHomeInfoRequest(
    private val kbci: KBuyCoreInterface,
    private val model: NewSupplierDetailsViewModel,
    private val paramsMap: Map<String, Any>
) {

    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<SupplierHomeInfoResp?> {
        try {
            // Only exceptions thrown by the call are caught; any response, whatever its code, is
            // returned unchanged.
            return kbci.getSupplierHomeInfo(paramsMap)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            // Cancels the scope passed in by the caller before the mapped error goes to the
            // main-thread handler.
            scope.cancel()
            val throwable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                homeInfoApiError(throwable, model)
            }
        }
        // Reached only after a caught failure: a response whose data is null.
        return KBaseResp(null)
    }
}
