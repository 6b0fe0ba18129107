package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the request on IO, then always passes the outcome to tradeShowLiveListNextResult on Main.
 * The response stays null if no interface is available or the call throws.
 */
fun LandingPageViewModel.tradeShowLiveListNextApiCall(isRefresh:Boolean, requestParams: MutableMap<*, *>, seed :Double,) {
    viewModelScope.launch {
        var response: KBaseResp<TradeShowLiveListData>? = null
        try {
            // A null interface skips the request, and null is what reaches the result handler.
            KBuyCoreApi.getCoroutineGsonInterface()?.let {
                withContext(Dispatchers.IO) {
                    response =
                        tradeShowLiveListNextCall(
                            it,
                            isRefresh,
                            requestParams
                        )
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }
        withContext(Dispatchers.Main) {
            tradeShowLiveListNextResult(
                response,
                isRefresh,
                seed,
                this@tradeShowLiveListNextApiCall,
                isRefresh
            )
        }
    }
}
