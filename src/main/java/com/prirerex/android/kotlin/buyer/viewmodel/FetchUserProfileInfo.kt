/*
 * Runs the profile request and, if it throws, logs the stack trace, cancels the receiving scope
 * and returns a response built from null instead of letting the exception reach the caller.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.UserProfileInfoResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.fetchUserProfileInfo(kbci: KBuyCoreInterface): KBaseResp<UserProfileInfoResp> {
    return try {
        kbci.getUserProfileInfo()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val handleException = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
        }
        // Callers see a failure only through this response built from null, because the caught
        // exception is never rethrown.
        KBaseResp(null)
    }
}
