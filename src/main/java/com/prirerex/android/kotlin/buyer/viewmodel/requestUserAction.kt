/*
 * Calls getUserAction with the given parameters. If that call throws an Exception, it logs the
 * stack trace and returns KBaseResp(null) instead of propagating the error.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun SendInquiryViewModel.requestUserAction(kbci: KBuyCoreInterface, requestParams: Map<String, Any?>): KBaseResp<Boolean> {
    return coroutineScope {
        try {
            // No dispatcher switch happens here, so the call runs in the caller's coroutine
            // context.
            kbci.getUserAction(requestParams)
        }catch (e: Exception){
            LogUtil.e(e.stackTraceToString())
            val throwable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                // The converted error is not reported further
            }

            KBaseResp(null)
        }
    }

}
