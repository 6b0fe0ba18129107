package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun postVisitPlanListApiCall(
    model: MyAssistantViewModel,
    tsPeriod: String,
    tsPhase: String,
    tsHall: String
) {
    // fetch data
    var resp = try {
        // If this interface is null, resp stays null and the handler reports an error.
        KBuyCoreApi.coroutineGsonInterface
            ?.let {
                withContext(Dispatchers.IO) {
                    postVisitPlanListApiCallFetch(
                        it, model, tsPeriod, tsPhase, tsHall,
                        this
                    )
                }
            }
    } catch (e: CancellationException) {
        // postVisitPlanListApiCallFetch has already set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    // handle data
    withContext(Dispatchers.Main) {
        // The handler writes LiveData values, so it must run on the main thread, even when the
        // fetch had no interface or failed otherwise.
        resp.postVisitPlanListApiCallHandle(model)
    }
}
