package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.AssistantVisitPlanFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantVisitPlanFilterApiCall(private val viewModel: MyAssistantViewModel, private val tsPeriod:String, private val filterType:String, private val filterTypeUi:String) {
    suspend fun execute() {
        // Stays null when no interface is available or something else throws. The result handler
        // still runs and gets null. A failed request has already set ERROR and ends here.
        var resp : KBaseResp<AssistantVisitPlanFilter>? = null
        try {
            KBuyCoreApi.coroutineGsonInterface?.let {  kbci ->
               withContext(Dispatchers.IO) {
                   resp  = viewModel.postAssistantVisitPlanFilterApiCall(this, kbci, tsPeriod, filterType)
               }
            }
        }catch (e: CancellationException){
            // postAssistantVisitPlanFilterApiCall has already set ERROR.
            return
        }catch (e: Exception){
            LogUtil.e(e.stackTraceToString())
        }
        // Runs on Main after the IO block finishes, so the UI result step happens on success and
        // on any failure not handled above.
        withContext(Dispatchers.Main) {
            viewModel.handleVisitPlanFilterResult(resp, filterTypeUi)
        }
    }
}
