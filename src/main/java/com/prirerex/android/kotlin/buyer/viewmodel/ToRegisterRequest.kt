package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RegisterResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/*************************************************
 * @description
 * 发起请求
 *************************************************/
class ToRegisterRequest(
    private val kbci: KBuyCoreInterface,
    private val viewModel: RegisterViewModel,
    private val isThirdApp: Boolean
) {

    /**
     * Chooses the endpoint by isThirdApp, and both send viewModel.mRegisterParameter as it is at
     * call time. Failures do not propagate: they are reported, scope is cancelled and
     * KBaseResp(null) is returned.
     */
    suspend operator fun invoke(
        scope: CoroutineScope
    ): KBaseResp<RegisterResp> {
        return try {
            if (isThirdApp) {
                kbci.toThirdAppRegister(viewModel.mRegisterParameter)
            } else {
                kbci.toRegister(viewModel.mRegisterParameter)
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            val responeThrowable = ExceptionHandle.handleException(e)
            // The error handler shows a toast and updates dataStatus, so it runs on Main.
            withContext(Dispatchers.Main) {
                ToRegisterErrorHandler(responeThrowable, viewModel)()
            }
            scope.cancel()
            KBaseResp(null)
        }
    }
}
