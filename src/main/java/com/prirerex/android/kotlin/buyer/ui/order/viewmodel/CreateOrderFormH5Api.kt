package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.order.model.StartOrderResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun createOrderFormH5Api(
    model: StartOrderViewModel,
    productIdList: String?,
    moqList: String?,
    moqList2: String?
) {
    // A null API instance or any other thrown exception leaves resp null; the handler below still
    // runs and must accept null.
    val resp: KBaseResp<StartOrderResp>? = try {
        KBuyCoreApi.coroutineGsonInterface
            ?.let { api ->
                withContext(Dispatchers.IO) {
                    // Only moqList goes into the request; moqList2 reaches the result handler
                    // alone.
                    requestStartOrderInit(api, productIdList ?: "", moqList ?: "", model)
                }
            }
    } catch (e: CancellationException) {
        // A failed request has already set ERROR in requestStartOrderInit.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // The result is handled on the main thread whenever the request returned a response.
    withContext(Dispatchers.Main) {
        handleOrderFormResult(resp, moqList2 ?: "", model)
    }
}
