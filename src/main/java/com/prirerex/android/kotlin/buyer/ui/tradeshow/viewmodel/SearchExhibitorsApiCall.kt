/*
 * Runs the exhibitor search in viewModelScope and passes the response, or null, to
 * handleSearchResponse on the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ExhibitorsMapViewModel.searchExhibitorsApiCall() = viewModelScope.launch {
    val resp = try {
        // A null coroutineGsonInterface skips the request and yields null, just as a caught
        // exception does.
        KBuyCoreApi.coroutineGsonInterface?.let {
            fetchSearchExhibitors(it)
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) { handleSearchResponse(resp) }
}
