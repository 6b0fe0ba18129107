/*
 * Starts the trade-show live plan fetch in viewModelScope, running tradeShowPlanLiveCall on IO and
 * handing its response, or null, to tradeShowPlanLiveResult on Main.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.live.model.TradeShowLivePlanData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun LandingPageViewModel.tradeShowPlanLiveApiCall() {
    viewModelScope.launch {
        var response: KBaseResp<List<TradeShowLivePlanData>>? = null
        try {
            KBuyCoreApi.getCoroutineGsonInterface()?.let {
                withContext(Dispatchers.IO) {
                    // Passes the IO block's own scope, which tradeShowPlanLiveCall cancels if the
                    // request throws.
                    response =
                        tradeShowPlanLiveCall(this, it)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }
        // Runs even when no interface is available, so the result handler then sees null.
        withContext(Dispatchers.Main) { tradeShowPlanLiveResult(response) }
    }
}
