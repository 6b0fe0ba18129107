/*
 * Calls the logout endpoint through kbci and returns its response. On any Exception it logs the
 * stack trace, converts it with ExceptionHandle, runs OutLoginAndShowDialogErrorHandler on the
 * main dispatcher, then cancels the given scope.
 */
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
 * 退出登录请求
 */
class OutLoginAndShowDialogRequest(private val kbci: KBuyCoreInterface) {

    suspend fun run(scope: CoroutineScope): KBaseResp<Any> {

        try {
            return kbci.toLoginOut()
        } catch (e: Exception) {

            LogUtil.e(e.stackTraceToString())
            val throwable = ExceptionHandle.handleException(e)

            // withContext suspends until the handler finishes on the main thread, so the scope is
            // cancelled only after the handler has run.
            withContext(Dispatchers.Main) {
                OutLoginAndShowDialogErrorHandler(throwable).run()
            }
            scope.cancel()
        }
        return KBaseResp(null)
    }

}
