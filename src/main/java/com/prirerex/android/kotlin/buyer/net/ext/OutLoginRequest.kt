/*
 * Calls the logout endpoint through kbci and returns its response. On any Exception it logs the
 * stack trace, converts it with ExceptionHandle, passes it with type to OutLoginErrorBlock on the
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
class OutLoginRequest(
    private val kbci: KBuyCoreInterface,
    private val type: Int
) {

    suspend fun run(scope: CoroutineScope): KBaseResp<Any> {

        try {
            return kbci.toLoginOut()
        } catch (e: Exception) {

            LogUtil.e(e.stackTraceToString())
            val throwable = ExceptionHandle.handleException(e)

            // withContext suspends until OutLoginErrorBlock finishes on the main thread, so the
            // scope is cancelled only after it has run.
            withContext(Dispatchers.Main) {
                OutLoginErrorBlock(throwable, type).run()
            }
            scope.cancel()
        }
        return KBaseResp(null)
    }

}
