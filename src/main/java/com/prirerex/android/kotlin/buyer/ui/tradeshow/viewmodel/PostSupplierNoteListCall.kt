package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts the list request in viewModelScope. The call runs on IO and the result is applied on
 * Main. A failed request has already been shown as ERROR by fetchSupplierNoteList and ends here; a
 * missing API interface or any other exception yields null, which shows as ERROR.
 */
fun MyAssistantViewModel.postSupplierNoteListCall(
    tsPeriod: String,
    tsPhase: String,
    tsHall: String
): Job {
    return viewModelScope.launch {
        val supplierList: KBaseResp<List<SupplierNoteEntity?>>? =
            try {
                val api = KBuyCoreApi.getCoroutineGsonInterface()
                api?.let {
                    withContext(Dispatchers.IO) {
                        fetchSupplierNoteList(this, it, tsPeriod, tsPhase, tsHall)
                    }
                }
            } catch (e: CancellationException) {
                // fetchSupplierNoteList has already set ERROR.
                return@launch
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

        withContext(Dispatchers.Main) {
            applySupplierNoteListResult(supplierList)
        }
    }
}
