/*
 * Requests a page of trade show live data on the IO dispatcher using the caller's parameters and
 * returns the response. In the catch branch it logs the exception, cancels the current scope,
 * hands the exception to ExceptionHandle and calls onPageError on the main thread with isRefresh.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import com.example.ktbaselib.base.KPageResp
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun LandingPageViewModel.tradeShowLiveListNextApiCall(
    coreInterface: KBuyCoreInterface,
    isRefresh: Boolean,
    requestParams: Map<String, Any?>
) = withContext(Dispatchers.IO) {
    var result: KBaseResp<KPageResp<AppPlatformLiveData>?>? = null
    try {
        result = coreInterface.getTradeshowLiveList(requestParams)
    } catch (exception: Exception) {
        LogUtil.e(exception.stackTraceToString())
        cancel()
        ExceptionHandle.handleException(exception)
        withContext(Dispatchers.Main) {
            onPageError(isRefresh)
        }
    }
    // A null result is replaced by KBaseResp(null), so a returned value is never null and callers
    // can branch on its code.
    return@withContext result ?: KBaseResp(null)
}
