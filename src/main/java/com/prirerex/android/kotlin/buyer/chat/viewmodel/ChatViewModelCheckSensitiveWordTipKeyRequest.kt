/*
 * Calls checkSensitiveWordTip on the given interface. On any exception it logs it, cancels the
 * caller's scope, maps the exception through ExceptionHandle and reports it to
 * checkSensitiveWordTipKeyError on the main thread.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.entity.SensitiveWordEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun checkSensitiveWordTipKeyRequest(scope: CoroutineScope, kbci: KBuyCoreInterface): KBaseResp<SensitiveWordEntity> {
    return try {
        kbci.checkSensitiveWordTip()
    }catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            checkSensitiveWordTipKeyError(responeThrowable)
        }
        // A response with null data is returned, so the caller gets a value instead of the
        // exception.
        KBaseResp(null)
    }
}
