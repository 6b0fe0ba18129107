/*
 * Sends the SMS register call through kbci with the given params and returns its response
 * unchanged. On any exception it logs the stack trace and converts the exception with
 * ExceptionHandle.handleException. It then reports the result through
 * RegisterViewModelResendCodeError on the main dispatcher, cancels the caller's scope and returns
 * a KBaseResp built with null.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class RegisterViewModelResendCodeRequest(
    private val kbci: KBuyCoreInterface,
    private val model: RegisterViewModel,
    private val params: MutableMap<String, Any?>
) {

    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<Boolean> {
        return try {
            kbci.sentSmsRegister(params)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            val responeThrowable = ExceptionHandle.handleException(e)
            // The error handler writes the model's state, so it is switched onto the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                RegisterViewModelResendCodeError(responeThrowable, model).invoke()
            }
            // The caller's scope is cancelled after the error is reported.
            scope.cancel()
            // Built with null, so the function still has a value to return on failure.
            KBaseResp(null)
        }
    }
}
