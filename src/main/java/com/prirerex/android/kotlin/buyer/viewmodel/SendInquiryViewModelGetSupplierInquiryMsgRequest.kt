/*
 * Requests the supplier inquiry message tip with no parameters and returns the response. Unlike
 * the detail request, a failure is logged and mapped but shows no toast, and the scope is
 * cancelled before the mapping.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.getSupplierInquiryMsgRequest(kbci: KBuyCoreInterface): KBaseResp<String> {
    try {

        return kbci.getSupplierInquiryMessageTip()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val error = ExceptionHandle.handleException(e)
        // The error is not shown to the user for this request
        withContext(Dispatchers.Main) {
            error
        }
    }
    // Reached only when the call throws, so the returned data is null.
    return KBaseResp(null)
}
