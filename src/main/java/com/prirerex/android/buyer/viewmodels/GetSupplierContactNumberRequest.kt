/*
 * Fetches the contact numbers for one supplierId through the given service. On any exception it
 * logs the stack trace, cancels the scope s, converts the exception with ExceptionHandle and runs
 * getSupplierContactNumberError on the main thread.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierContactNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun NewSupplierDetailsViewModel.getSupplierContactNumberRequest(
    s: CoroutineScope,
    service: KBuyCoreInterface,
    supplierId: String
): KBaseResp<SupplierContactNumber> {
    try {
        val params = mapOf(Pair("supplierId", supplierId))
        return service.getSupplierContactNumber(params)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        s.cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            getSupplierContactNumberError(responeThrowable)
        }
    }
    // Reached only after a caught exception, so callers get a KBaseResp built from null.
    return KBaseResp(null)
}
