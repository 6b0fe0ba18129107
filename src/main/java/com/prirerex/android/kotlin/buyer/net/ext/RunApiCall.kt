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
 * Exceptions from api are logged, the mapped error reaches onFailure on the main thread, and the
 * scope is then cancelled.
 */
suspend fun CoroutineScope.runApiCall(
    onFailure: (e: ExceptionHandle.ResponeThrowable) -> Unit,
    api: suspend (KBuyCoreInterface) -> KBaseResp<*>,
    kbci:KBuyCoreInterface
): KBaseResp<*> {
    return try {
        api(kbci)

    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            onFailure(responeThrowable)//回调错误
        }
        cancel()//相当于取消请求
        // On failure the caller gets a KBaseResp(null) instead of an exception.
        KBaseResp(null)
    }
}
