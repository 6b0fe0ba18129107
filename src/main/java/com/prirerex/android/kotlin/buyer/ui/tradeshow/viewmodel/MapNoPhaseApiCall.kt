/*
 * Requests the map location switch for one trade show period from kbci and returns that response.
 * If the request throws, it logs the stack trace and cancels the calling scope. On the main
 * dispatcher it then sets the view model's switch value to a blank, false response and its data
 * status to ERROR, and returns a response wrapping null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.MapLocationSwitchResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.mapNoPhaseApiCall(
    viewModel: ShowMapViewModel,
    kbci: KBuyCoreInterface,
    tsPeriod: String
): KBaseResp<MapLocationSwitchResp?> {
    return try {
        // The map sends tsPeriod as the only query parameter.
        val queryAllEvent = mapOf("tsPeriod" to tsPeriod)
        kbci.getMapLocationSwitch(queryAllEvent)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val httpException = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel._mapLocationSwitchResp.setValue(
                MapLocationSwitchResp(
                    "",
                    false
                )
            )
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
        // Callers get a response with a null body instead of the exception.
        KBaseResp(null)
    }
}
