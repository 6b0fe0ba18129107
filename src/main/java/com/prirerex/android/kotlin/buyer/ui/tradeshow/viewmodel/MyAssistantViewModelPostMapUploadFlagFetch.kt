/*
 * Wraps the period and phase in a MapInfoParam and returns the interface's postMapUploadFlag
 * response. On any exception it logs the stack trace, cancels the caller's scope, converts the
 * error and passes it to postMapUploadFlagError on the Main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.MapInfoParam

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Sends the map upload flag request; on failure the scope is cancelled and the error is reported on the main thread.
 */
internal suspend fun MyAssistantViewModel.postMapUploadFlagFetch(
    scope: CoroutineScope, kbci: KBuyCoreInterface, tsPeriod: String, tsPhase: String
): KBaseResp<Boolean?> {
    try {
        val param = MapInfoParam(
            tsPeriod,
            tsPhase
        )
        return kbci.postMapUploadFlag(param)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        // handleException converts the raw exception into the ResponeThrowable type that
        // postMapUploadFlagError takes.
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            postMapUploadFlagError(
                responeThrowable
            )
        }
    }
    // Reached only after the catch block finishes, so the caller gets a response with null data
    // instead of an exception.
    return KBaseResp(null)
}
