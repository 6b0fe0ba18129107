/*
 * Performs the trade show live list call with the given parameters and returns the response as is
 * on success. Any exception is logged, converted by ExceptionHandle and handed to
 * TradeshowErrorBlock. The caller then receives a KBaseResp built from null instead of the
 * exception.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import com.example.ktbaselib.base.KPageResp
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class TradeshowRequestBlock(
    private val api: KBuyCoreInterface,
    private val model: LandingPageViewModel,
    private val isRefresh: Boolean,
    private val requestParams: Map<String, Any>,
) {
    suspend fun fetch(scope: CoroutineScope): KBaseResp<KPageResp<AppPlatformLiveData>> {
        return try {
            api.getTradeshowLiveList(requestParams)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            // Stop the request scope, then report the failure on the main thread
            scope.cancel()
            val throwable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                TradeshowErrorBlock(throwable, model, isRefresh).run()
            }
            // The caller gets a value rather than an exception, and the response block decides
            // what to do from this object's code.
            KBaseResp(null)
        }
    }
}
