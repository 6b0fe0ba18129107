/*
 * Performs the profile request for loginNewApiDataCall and handles failure on a separate path: the
 * exception is logged, mapped through ExceptionHandle.handleException and passed to
 * loginNewApiDataErrorHandler on the main dispatcher, and then the coroutine is cancelled before
 * an empty response is returned.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.UserProfileInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * 网络请求
 */
suspend fun JSBridgeHandlerWrap.loginNewApiDataProfileRequest(kbci: KBuyCoreInterface): KBaseResp<UserProfileInfoResp> {
    var result: KBaseResp<UserProfileInfoResp>
    try {
        result = kbci.getUserProfileInfo()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val err = ExceptionHandle.handleException(e)
        // The error handler runs before the cancel below, so it still gets the mapped error even
        // though this coroutine is cancelled afterwards.
        withContext(Dispatchers.Main) {
            loginNewApiDataErrorHandler(err)
        }
        // cancels the scope this request runs in
        coroutineContext.cancel()
        // KBaseResp(null) exists only to satisfy the non-null return type on the failure path.
        result = KBaseResp(null)
    }
    return result
}
