package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.MapInfoParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Flags the map upload for one show period and phase. On an exception it sets the error status on
 * Main, then cancels the caller and returns an empty KBaseResp.
 */
suspend fun ExhibitorSupplierInfoViewModel.postMapUploadFlagIo(kbciJava: KBuyCoreInterface, tsPeriod: String, tsPhase: String): KBaseResp<Boolean> {
    val resp: KBaseResp<Boolean>
    try {
        resp=kbciJava.postMapUploadFlag(
            MapInfoParam(
                tsPeriod = tsPeriod,
                tsPhase = tsPhase
            )
        )
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val resError = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            // The view model's dataStatus is changed here, so this call runs on Main.
            this@postMapUploadFlagIo.postMapUploadFlagError(resError)
        }
        coroutineContext.cancel()
        return KBaseResp(null)
    }
    return resp
}
