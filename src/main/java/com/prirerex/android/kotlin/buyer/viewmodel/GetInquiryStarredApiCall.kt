/*
 * Sends the star-flag request for one thread and returns the server response. On any exception it
 * logs it, cancels the receiver scope, maps the error and passes it to handleInquiryStarredError
 * on the main dispatcher, with KBaseResp(null) as the fallback result.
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

/**
 * 网络请求操作
 *
 * @receiver CoroutineScope
 * @param kbci KBuyCoreInterface
 * @param viewModel InquiryListViewModel
 * @param starFlag Boolean
 * @param threadId String
 * @return KBaseResp<String?>
 */
internal suspend fun CoroutineScope.getInquiryStarredApiCall(
    kbci: KBuyCoreInterface,
    viewModel: InquiryListViewModel,
    starFlag: Boolean,
    threadId: String
): KBaseResp<String?> {
    return try {
        val map = mapOf("starFlag" to starFlag, "threadId" to threadId)
        kbci.getInquiryStarred(map)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        // ExceptionHandle turns the raw exception into a ResponeThrowable, which
        // handleInquiryStarredError asserts is non-null.
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            handleInquiryStarredError(viewModel, throwable)
        }
        // The caller gets a response whose data is null instead of the exception.
        KBaseResp(null)
    }
}
