/*
 * Fetches the supplier list for one tsPeriod and tsPhase pair on the IO dispatcher. The response
 * then goes to SupplierOperateViewModelGetMyAssistantResultHandler on the main thread. A missing
 * service or a thrown exception leaves result null, and the handler is still invoked with that
 * null. It interprets null as its own case.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupplierOperateViewModelGetMyAssistantApiCall(
    private val tsPeriod: String,
    private val tsPhase: String,
    private val viewModel: SupplierOperateViewModel,
) {
    suspend fun invoke() {
        var result: KBaseResp<ArrayList<SupplierInfo>>? = null
        try {
            val globalSourceApiService = KBuyCoreApi.coroutineGsonInterface
            if (globalSourceApiService != null) {
                result = withContext(Dispatchers.IO) {
                    // The IO block's own scope is passed in as this, so the request can cancel
                    // that scope when its call throws.
                    SupplierOperateViewModelGetMyAssistantRequest(globalSourceApiService, tsPeriod, tsPhase).invoke(this)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }

        withContext(Dispatchers.Main) {
            SupplierOperateViewModelGetMyAssistantResultHandler(result, viewModel).invoke()
        }
    }
}
