/*
 * Asks the given interface for the announcement notice and returns its response. If the call
 * throws, the stack trace is logged, the calling scope is cancelled and the exception is passed to
 * ExceptionHandle before any fallback response is built.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.announcementNoticeRequest(kbci: KBuyCoreInterface): KBaseResp<String?> {
    try {
        // The query map is fixed, so every call requests announcement type "app" with role type
        // "b".
        return kbci.getAnnouncementNotice(mapOf(Pair("announcementType", "app"), Pair("roleType", "b")))
    }  catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val responseError = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            // 错误回调为空实现
        }
    }
    return KBaseResp(null)
}
