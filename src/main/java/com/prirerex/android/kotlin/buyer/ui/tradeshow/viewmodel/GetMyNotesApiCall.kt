package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches notes on the IO dispatcher, then always calls getMyNotesResultHandler on Main. resp stays null if
 * no API instance exists or the request throws.
 */
suspend fun ExhibitorsMapViewModel.getMyNotesApiCall() {
    var resp: KBaseResp<ArrayList<SupplierInfo>?>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            resp = withContext(Dispatchers.IO) {
                getMyNotesGsonCall(this, it)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    // Runs after failures too, so getMyNotesResultHandler must handle a null response.
    withContext(Dispatchers.Main) {
        getMyNotesResultHandler(resp)
    }
}
