/*
 * Sends one exchange-card request on the IO dispatcher, then hands the outcome to
 * exchangeCardResult on the main thread. KBuyCoreApi.coroutineGsonInterface is read once. When it
 * is null, or the request throws, result stays null and exchangeCardResult still runs with it. The
 * request gets position, while the result step gets position1 and position, with viewModel passed
 * twice.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupplierOperateViewModelExchangeCardApiCall(
    private val viewModel: SupplierOperateViewModel,
    private val position: Int,
    private val params: Map<String, String>,
    private val position1: Int,
) {
    suspend fun invoke() {
        var result: KBaseResp<*>? = null
        try {
            val globalSourceApiService = KBuyCoreApi.coroutineGsonInterface
            if (globalSourceApiService != null) {
                result = withContext(Dispatchers.IO) {
                    exchangeCardRequest(globalSourceApiService, viewModel, position, params)
                }
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so control always reaches the main-thread
            // result step below.
            LogUtil.e(e.stackTraceToString())
        }

        // Handle the result on the main thread
        withContext(Dispatchers.Main) {
            exchangeCardResult(result, viewModel, position1, viewModel, position)
        }
    }
}
