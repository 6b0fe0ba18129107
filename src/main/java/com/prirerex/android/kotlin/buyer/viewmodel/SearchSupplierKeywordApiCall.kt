package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies a keyword search response to the view model. It runs on the main thread because it sets
 * model values and shows toasts.
 */
class SearchSupplierKeywordApiCall(private val model: SearchProductViewModel,private val keyword:String){
    public suspend fun run() {
        // This stays null when no interface is available or the call throws otherwise, and the
        // response handler then reports a generic error. A failed request has already been
        // reported by SearchSupplierKeywordRequest and ends here.
        var resp: KBaseResp<List<SearchKeywordList>>?=null
        try {
            KBuyCoreApi.getCoroutineGsonInterface()?.apply {
                resp = withContext(Dispatchers.IO){
                    // The IO scope is handed over so the request can cancel it when the call
                    // fails.
                    SearchSupplierKeywordRequest(this@apply,model,keyword).run(this@withContext)
                }
            }
        } catch (e: CancellationException) {
            // SearchSupplierKeywordRequest has already shown the toast and set ERROR.
            return
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }
        // The response is handled even when no interface is available or the call failed otherwise
        withContext(Dispatchers.Main) {
            SearchSupplierKeywordResponse(resp,model).run()
        }
    }
}
