package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request on IO and hands the outcome to showSupplierNoteShareResult on Main. A failed
 * request has already been reported by postSupplierNoteShareRequest and ends here.
 */
suspend fun CoroutineScope.postSupplierNoteShareApiCall(viewModel: MyAssistantViewModel, mList: MutableList<String?>) {
    // This is null when coroutineGsonInterface is unset or when any other Exception escapes. The
    // result handler treats null as a generic error.
    val data = try {
        KBuyCoreApi.coroutineGsonInterface?.run {

            withContext(Dispatchers.IO) {
                postSupplierNoteShareRequest(this@run, mList, viewModel)
            }
        }
    } catch (e: CancellationException) {
        // postSupplierNoteShareRequest has already shown the toast and set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        showSupplierNoteShareResult(data, viewModel)
    }
}
