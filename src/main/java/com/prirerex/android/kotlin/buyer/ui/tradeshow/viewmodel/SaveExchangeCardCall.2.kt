package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any exception from the request is logged and becomes a null response, so the handler below still
 * runs.
 */
internal suspend fun ExhibitorSupplierInfoViewModel.saveExchangeCardCall(buyerId: String, tsPeriod: String) {
    // A missing interface yields a null response without logging
    var resp: KBaseResp? = try {
        val result = KBuyCoreApi.getCoroutineGsonInterface()
            ?.let {
                withContext(Dispatchers.IO) {
                    saveExchangeCardRequest(
                        it,
                        this@saveExchangeCardCall,
                        buyerId,
                        tsPeriod
                    )
                }
            }
         result
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null

    }

    // Handling always switches to Main, even for a null response, because the handler updates
    // view-model state.
    withContext(Dispatchers.Main) {
        handleSaveExchangeCardResult(resp)
    }

}
