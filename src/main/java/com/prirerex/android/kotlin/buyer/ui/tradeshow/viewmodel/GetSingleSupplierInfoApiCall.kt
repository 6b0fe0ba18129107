package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches the one supplier of a tapped booth on IO, then applies the answer on Main. A failed
 * request (reported by singleSupplierInfoSearch) or a missing API gives a null response.
 */
internal suspend fun getSingleSupplierInfoApiCall(
    model: ExhibitorsMapViewModel,
    searchParam: ExhibitorSearchParam,
    scope: CoroutineScope
) {
    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            withContext(Dispatchers.IO) {
                model.singleSupplierInfoSearch(this, kbci, searchParam)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        model.singleSupplierInfoResult(resp)
    }
}
