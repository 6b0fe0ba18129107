/*
 * Runs one API call, as an operator on a CoroutineScope, and returns its response. The call's
 * argument is taken from requestParams at that moment. On any Exception the trace is logged and
 * the scope is cancelled. The error is then converted by ExceptionHandle and passed to onFailure
 * on the main dispatcher. In that case the method returns a KBaseResp built from null instead of
 * throwing.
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

/**
 * Same as ApiCallRequestStep, except that the request argument comes from requestParams.
 */
class ApiCallParamsRequestStep(
    private val onFailure: (e: Throwable) -> Unit,
    private val api: suspend KBuyCoreInterface.(request: Any?) -> KBaseResp<*>,
    private val cis: KBuyCoreInterface,
    private val requestParams:() -> Any?
) {
    suspend operator fun CoroutineScope.invoke(): KBaseResp<*> {

        try {
            // requestParams is evaluated here on every invocation, so the argument reflects state
            // at call time rather than at construction.
            return cis.api(requestParams())

        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())

            cancel()
            //失败回调
            val responeThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                onFailure(responeThrowable)
            }
        }
        return KBaseResp<Any>(null)
    }


}
