/*
 * Runs one API call, as an operator on a CoroutineScope, and returns its response. If the call
 * throws, the error is logged, converted by ExceptionHandle and passed to onFailure on the main
 * dispatcher. The scope is then cancelled and a KBaseResp built from null is returned.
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

class ApiCallRequestStep(
    private val onFailure: (e: Throwable) -> Unit,
    private val api: suspend KBuyCoreInterface.() -> KBaseResp<*>,
    private val cis: KBuyCoreInterface
) {
    suspend operator fun CoroutineScope.invoke(): KBaseResp<*> {

        try {
            return cis.api()

        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())

            //失败回调
            val responeThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                onFailure(responeThrowable)
            }
            // Cancelling comes after the main-thread callback has finished, so onFailure runs
            // before later suspensions in this scope stop.
            cancel()
        }
        return KBaseResp<Any>(null)
    }


}
