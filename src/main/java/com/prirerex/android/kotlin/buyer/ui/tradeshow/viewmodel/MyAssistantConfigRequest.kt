/*
 * Sends the period and phase as a parameter map to the config endpoint and returns its response.
 * On an exception it logs the error, cancels the calling scope, shows the handled error message
 * and sets the view model to ERROR on the main thread, then returns a fallback response.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.requestMyAssistantConfig(
    viewModel: MyAssistantViewModel,
    kbci: KBuyCoreInterface,
    tsPeriod: String,
    tsPhase: String
): KBaseResp<String> {
    try {
        val params = mapOf(
            "tsPeriod" to tsPeriod,
            "tsPhase" to tsPhase
        )
        return kbci.getMyAssistantConfig(params)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            ToastUtil.show(responeThrowable.message)
            viewModel.dataStatus.value = DataStatus.ERROR
        }
        // The fallback is built from null alone, so callers get a response object rather than
        // null.
        return KBaseResp(null)
    }
}
