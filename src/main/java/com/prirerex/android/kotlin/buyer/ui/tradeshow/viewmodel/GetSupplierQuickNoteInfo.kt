/*
 * Starts a coroutine in the view model's scope that fetches a supplier's quick note on the IO
 * dispatcher through requestSupplierQuickNoteInfo, then passes whatever came back to
 * handleSupplierQuickNoteResult on the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Get Supplier Quick note Info
fun MyAssistantViewModel.getSupplierQuickNoteInfo(
    supplierId: String,
    tsPeriod: String,
    tsPhase: String
) {
    viewModelScope.launch {
        var resp: KBaseResp<SupplierNoteEntity>? = null
        try {
            val repo = KBuyCoreApi.coroutineGsonInterface
            // If coroutineGsonInterface is null, no request is made and resp stays null.
            repo?.let {
                resp = withContext(Dispatchers.IO){
                    requestSupplierQuickNoteInfo(this, it, supplierId, tsPeriod, tsPhase)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }
        // This runs even after a caught exception. A null resp here takes the no-internet error
        // path in handleSupplierQuickNoteResult.
        withContext(Dispatchers.Main) {
            handleSupplierQuickNoteResult(resp, tsPhase)
        }
    }
}
