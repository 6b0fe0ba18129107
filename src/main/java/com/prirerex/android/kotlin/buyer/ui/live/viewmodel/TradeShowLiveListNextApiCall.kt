/*
 * Launches the paged next-list request for platform live data from LandingPageViewModel: the
 * suspending overload that takes the core interface does the fetch, and the Main-thread handler
 * then receives the response along with the refresh flag and seed.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.example.ktbaselib.base.KPageResp
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the request on IO, then always passes the outcome to handleTradeShowLiveListNextResult on Main.
 * The response stays null if no interface is available or the call throws.
 */
fun LandingPageViewModel.tradeShowLiveListNextApiCall(isRefresh:Boolean, requestParams: Map<String, Any?>, seed :Double,) {
    viewModelScope.launch {
        // Declared before the try so the Main step still runs, with null, after a failure.
        var response: KBaseResp<KPageResp<AppPlatformLiveData>?>? = null
        try {
            KBuyCoreApi.getCoroutineGsonInterface()?.let {
                withContext(Dispatchers.IO) {
                    response =
                        tradeShowLiveListNextApiCall(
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
            // seed plays no part in the request; it is only carried through to the handler.
            handleTradeShowLiveListNextResult(
                response,
                isRefresh,
                seed,
                isRefresh
            )
        }
    }
}
