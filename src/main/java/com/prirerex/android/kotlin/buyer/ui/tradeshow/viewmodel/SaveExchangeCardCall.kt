package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ExhibitorSupplierInfoViewModel.saveExchangeCardCall(tsPeriod: String) {
    val resp = try {
        val postAddVisitPlanCoroutineGsonInterface = KBuyCoreApi.coroutineGsonInterface
        // Without an interface the result handler still runs with a null response. A failed
        // request has already been handled by saveExchangeCardRequest and ends here.
        if (postAddVisitPlanCoroutineGsonInterface != null) {
            // The network call runs off the main thread.
            withContext(Dispatchers.IO) {
                saveExchangeCardRequest(
                    this@saveExchangeCardCall,
                    postAddVisitPlanCoroutineGsonInterface,
                    tsPeriod
                )
            }
        } else {
            null
        }
    } catch (e: CancellationException) {
        // saveExchangeCardRequest has already sent the user to add-visit.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Runs with a null response too, so the screen still moves on when there is no interface or
    // anything else throws.
    withContext(Dispatchers.Main) {
        saveExchangeCardResult(resp)
    }
}

/**
 * A failed request has already been handled by saveExchangeCardRequest and ends here. Any other
 * exception is logged and becomes a null response, so the handler below still runs.
 */
internal suspend fun ExhibitorSupplierInfoViewModel.saveExchangeCardCall(buyerId: String, tsPeriod: String) {
    // A missing interface yields a null response without logging
    var resp: KBaseResp<Boolean>? = try {
        val result = KBuyCoreApi.coroutineGsonInterface
            ?.let {
                withContext(Dispatchers.IO) {
                    saveExchangeCardRequest(
                        this,
                        it,
                        buyerId,
                        tsPeriod
                    )
                }
            }
         result
    } catch (e: CancellationException) {
        // saveExchangeCardRequest has already sent the user to add-visit.
        return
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

/**
 * Starts the save-exchange-card request for the item at position. The result reaches
 * saveExchangeCardResultAction on Main, even when no request could be made; a failed request has
 * already been reported by saveExchangeCardRequest and ends here.
 */
fun SupplierOperateViewModel.isSaveExchangeCard(position: Int, tsPeriod: String) {
    viewModelScope.launch {
        var response: KBaseResp<Boolean>? = null
        try {
            // If coroutineGsonInterface is null, no request is sent and response stays null, which
            // the result handler routes to add-visit.
            KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
                withContext(Dispatchers.IO) {
                    saveExchangeCardRequest(this, kbci, tsPeriod, position)?.let {
                        response = it
                    }
                }
            }
        } catch (ex: CancellationException) {
            // saveExchangeCardRequest has already reported the failure for position.
            return@launch
        } catch (ex: Exception) {
            // Other failures are only logged here, so response keeps its last value, possibly null.
            LogUtil.e(ex.stackTraceToString())
        }
        withContext(Dispatchers.Main) {
            saveExchangeCardResultAction(response, position)
        }
    }
}
