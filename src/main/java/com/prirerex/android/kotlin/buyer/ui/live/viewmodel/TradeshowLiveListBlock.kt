/*
 * Loads one page of the trade show live list. The request runs on the IO dispatcher through
 * TradeshowRequestBlock. The outcome, even a null one, is then passed to TradeshowResponseBlock on
 * the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.example.ktbaselib.base.KPageResp
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TradeshowLiveListBlock(
    private val model: LandingPageViewModel,
    private val isRefresh: Boolean,
    private val requestParams: Map<String, Any>,
    private val isRefreshOnError: Boolean,
    private val seed: Double,
) {
    suspend fun run() {
        // Stays null if the API interface is missing or the fetch throws, which the response block
        // then reports as a page error.
        var result: KBaseResp<KPageResp<AppPlatformLiveData>>? = null
        try {
            val api = KBuyCoreApi.coroutineGsonInterface
            if (api != null) {
                result = withContext(Dispatchers.IO) {
                    val request = TradeshowRequestBlock(api, model, isRefresh, requestParams)
                    // Passing the withContext scope lets fetch cancel this IO block when the
                    // request fails.
                    val deferred = request.fetch(this)
                    deferred
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }
        withContext(Dispatchers.Main) {
            TradeshowResponseBlock(result, model, isRefresh, seed, isRefreshOnError).run()
        }
    }
}
