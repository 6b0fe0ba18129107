/*
 * Calls getRfiMatch on the given interface and returns its String response. On any exception it
 * logs the stack trace, cancels the caller-supplied scope, converts the exception through
 * ExceptionHandle.handleException and passes the result to RfiMatchErrorHandler on the main
 * thread. The trailing KBaseResp built from null can be reached only through this catch path.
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

class RfiMatchFetch(
    private val kbci: KBuyCoreInterface,
) {
    suspend fun fetch(scope: CoroutineScope): KBaseResp<String> {
        try {
            return kbci.getRfiMatch()
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            scope.cancel()
            ExceptionHandle.handleException(e).apply {
                withContext(Dispatchers.Main) {
                    RfiMatchErrorHandler(this@apply).handle()
                }
            }
        }
        return KBaseResp(null)
    }
}
