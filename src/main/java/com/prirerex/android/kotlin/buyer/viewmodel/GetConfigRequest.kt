/*
 * Sends the init-config request on the given interface and returns its response. If the request
 * throws, it logs the error, cancels the passed scope and converts the exception. It then reports
 * the converted error to getConfigFailure on the main thread and returns a response whose data is
 * null.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.base.NewConfigModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun RegisterViewModel.getConfigRequest(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface
): KBaseResp<NewConfigModel>? {
    var respResult: KBaseResp<NewConfigModel>? = null
    try {
        respResult = kbci.getNewInitConfig()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        //取消协程
        scope.cancel()
        // Converts any exception into the ResponeThrowable form that getConfigFailure
        // expects.
        val responeThrowable: ExceptionHandle.ResponeThrowable = ExceptionHandle.handleException(e)
        // getConfigFailure is switched to the main dispatcher because the caller runs this
        // function on IO.
        withContext(Dispatchers.Main) {
            getConfigFailure(responeThrowable)
        }
        // On failure an empty response is handed back instead of null
        respResult = KBaseResp(null)
    }
    return respResult
}
