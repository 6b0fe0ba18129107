/*
 * Posts company profile edits. On any exception it logs the stack trace and converts the exception
 * with ExceptionHandle. It then reports the result to the view model on the main thread and
 * cancels the calling scope.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Failures are logged and shown here rather than thrown; this scope is then cancelled, so the
 * caller's request path ends there.
 */
suspend fun CoroutineScope.postSaveProfileCompanyInfo(
    coreInterface: KBuyCoreInterface,
    model: EditUserProfileViewModel,
    requestParams: Map<String, Any?>
): KBaseResp<Any> {
    try {
        return coreInterface.postEditCompanyInfo(requestParams)
    } catch (e: Exception) {
        val err = e.stackTraceToString()
        LogUtil.e(err)
        val responeThrowable = ExceptionHandle.handleException(e)
        // showSaveProfileError changes view state and shows a toast, so it is switched to the main
        // thread.
        withContext(Dispatchers.Main) {
            model.showSaveProfileError(responeThrowable)
        }
        // cancel() only marks the scope cancelled and does not throw here, so control falls
        // through to the placeholder return.
        cancel()
    }
    // Reached only after a failure; the returned KBaseResp wraps null.
    return KBaseResp(null)
}
