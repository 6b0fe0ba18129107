/*
 * Runs one suspend API call on a KBuyCoreInterface, building the request params only when the call
 * runs. Any Exception is logged, the receiving coroutine scope is cancelled and the error is
 * mapped to a ResponeThrowable, which goes to onFailure on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

private class ApiCallExecutor(
    private val onFailure: (e: Any?) -> Unit,
    private val api: suspend KBuyCoreInterface.(requestParams: Any?) -> KBaseResp<*>?,
    private val kbci: KBuyCoreInterface,
    private val requestParams: () -> Any?
) {

    suspend operator fun CoroutineScope.invoke(): KBaseResp<*>? {
        return try {
            api(kbci, requestParams())
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            // cancel() acts on the CoroutineScope receiver of invoke, not on this executor.
            cancel()
            val responeThrowable = ExceptionHandle.handleException(e)
            // Failure callback runs on the main thread
            withContext(Dispatchers.Main) {
                ApiCallFailureHandler(onFailure, responeThrowable)()
            }
            // Callers get a KBaseResp built from null instead of a thrown exception.
            KBaseResp(null)
        }
    }
}
