/*
 * Suspending helper that returns the custom emoticon list response from the given
 * KBuyCoreInterface; on an exception, the code's fallback is a KBaseResp built with null.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.entity.CustomEmoticonData
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.faceEmoListRequest(kbci: KBuyCoreInterface): KBaseResp<CustomEmoticonData> {
    try {
        return kbci.getFaceEmoList()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // A failure cancels the receiver scope, so other work running in that scope is cancelled
        // as well.
        cancel()
        // The caught exception is mapped through ExceptionHandle.handleException.
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            val error: Throwable = responeThrowable
        }
    }
    return KBaseResp(null)
}
