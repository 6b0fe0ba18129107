package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts the save-exchange-card request for the item at position. The result always reaches
 * saveExchangeCardResultAction on Main, even when no request could be made.
 */
fun SupplierOperateViewModel.isSaveExchangeCard(position: Int, tsPeriod: String) {
    viewModelScope.launch {
        var response: KBaseResp<Boolean>? = null
        try {
            // If coroutineGsonInterface is null, no request is sent and response stays null, which
            // the result handler routes to add-visit.
            KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
                withContext(Dispatchers.IO) {
                    saveExchangeCardRequest(this, kbci, tsPeriod, position)?.let {
                        response = it
                    }
                }
            }
        } catch (ex: Exception) {
            // Failures are only logged here, so response keeps its last value, possibly null.
            LogUtil.e(ex.stackTraceToString())
        }
        withContext(Dispatchers.Main) {
            saveExchangeCardResultAction(response, position)
        }
    }
}
