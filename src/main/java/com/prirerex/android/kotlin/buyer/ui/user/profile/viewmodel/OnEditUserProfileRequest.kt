/*
 * Makes the edit-profile POST from inside a coroutine scope and turns any exception into a logged,
 * user-visible error.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// Posts the profile edits; on failure reports the error on the main thread and cancels this scope.
internal suspend fun CoroutineScope.onEditUserProfileRequest(
    kBuyCoreInterface: KBuyCoreInterface, params: Map<String, Any>, onErrorResult: () -> Unit
): KBaseResp<Any?> {
    try {
        return kBuyCoreInterface.postEditProfileInfo(params)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(e)
        // The error callback runs on the main thread because it shows a toast and updates the
        // caller's status.
        withContext(Dispatchers.Main) {
            onEditUserProfileError(responeThrowable, onErrorResult)
        }
        // This cancels the receiver scope but does not throw, so execution falls through to the
        // return below.
        cancel()
    }
    // This is reached only after a failure. Callers get a response wrapping null, and because the
    // scope is now cancelled, their next cancellable suspending call throws CancellationException.
    return KBaseResp(null)
}
