/*
 * Requests the login profile through getLoginProfiler in the same way as
 * loginNewApiDataProfileRequest: on an exception it logs the error, maps it through
 * ExceptionHandle.handleException, lets handleWebTokenQuickLoginError notify the page on the main
 * dispatcher, cancels the coroutine and returns KBaseResp(null).
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.UserProfileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * 网络请求
 */
suspend fun JSBridgeHandlerWrap.webTokenQuickLoginRequest(kbci: KBuyCoreInterface): KBaseResp<UserProfileEntity> {
    var result: KBaseResp<UserProfileEntity>
    try {
        result = kbci.getLoginProfiler()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val err = ExceptionHandle.handleException(e)
        // The page is notified before the cancel below, so appLoginCancel() is still evaluated
        // even though this coroutine is cancelled afterwards.
        withContext(Dispatchers.Main) {
            handleWebTokenQuickLoginError(err)
        }
        // cancels the scope this request runs in
        coroutineContext.cancel()
        result = KBaseResp(null)
    }
    return result
}
