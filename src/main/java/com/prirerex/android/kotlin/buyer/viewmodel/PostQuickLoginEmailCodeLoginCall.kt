/*
 * Sends an email-code quick login through the given interface, with the email, code, session id,
 * stored quick login token and region. On any exception it logs, cancels the given scope, reports
 * the mapped error on the main thread and returns an empty response.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.QuickLoginEmailCodeLoginEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginResultEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// On failure the scope is cancelled, the error is shown on the main thread and an empty response is returned
suspend fun LoginViewModel.postQuickLoginEmailCodeLoginCall(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    email: String,
    emailCode: String,
    tsRegion: String
): KBaseResp<QuickLoginResultEntity> {
    try {
        val entity = QuickLoginEmailCodeLoginEntity(
            email,
            emailCode,
            mTmxSessionId,
            SPUtil.mQuickLoginToken,
            tsRegion
        )
        return kbci.postQuickLoginEmailCodeLogin(entity)
    } catch (e: Exception){
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        // The raw exception is mapped into the Throwable that handleQuickLoginEmailCodeError
        // matches by type and code.
        val resultThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            handleQuickLoginEmailCodeError(resultThrowable, email)
        }
    }


    // Reached only after a caught exception; it returns a response wrapping null.
    return KBaseResp(null)
}
