package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.MapLocationSwitchResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns the server response as received. On an exception the error is logged and shown as a
 * toast, and the model is set to ERROR.
 */
suspend fun CoroutineScope.mapLocationSwitchApiCall(kbci: KBuyCoreInterface, tsPeriod: String, model: ShowMapViewModel) : KBaseResp<MapLocationSwitchResp>  {
    try {
        val requestParams =
            mapOf("tsPeriod" to tsPeriod)
        return kbci.getMapLocationSwitch(requestParams)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Cancels the calling scope once the request has failed.
        this.cancel()
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            ToastUtil.show(throwable.message)
            model.dataStatus.value =BaseViewModel.DataStatus.ERROR
        }
    }
    // Reached only after a failure, and returns a KBaseResp built from null.
    return KBaseResp(null)
}
