package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExhibitorsMapViewModel.postSupplierMapFilterApiCall(){
    // Stays null if coroutineGsonInterface is null or the call throws; the handler on Main then
    // reports it as code -1. A failed request, already handled by postSupplierMapFilterIo, ends
    // here instead.
    var result: KBaseResp<ExhibitorSearchResult>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            result = withContext(Dispatchers.IO) {
                    postSupplierMapFilterIo(
                    kbci = it,
                    exhibitorSearchParam = exhibitorSearchParam,
                    scope = this
                )
            }
        }
    } catch (e: CancellationException) {
        // postSupplierMapFilterIo has already passed the error to postSupplierMapFilterError.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    // Runs for every other outcome, so it reaches postSupplierMapFilterResult.
    withContext(Dispatchers.Main) {
        result.postSupplierMapFilterResult(
            viewModel = this@postSupplierMapFilterApiCall
        )
    }
}
