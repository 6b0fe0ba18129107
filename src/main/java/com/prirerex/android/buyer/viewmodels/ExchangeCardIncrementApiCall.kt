/*
 * Runs the card-increment request for one supplier on the IO dispatcher, then hands the result to
 * the response handler on the main thread.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewSupplierDetailsViewModel.exchangeCardIncrementApiCall(supplierId: String) {
    // Stays null if no API service exists or the call throws; the handler turns null into a -1
    // error.
    var data: KBaseResp<Any?>? = null
    try {
        val apiService: KBuyCoreInterface? = KBuyCoreApi.coroutineGsonInterface
        if (apiService != null) {
            data = withContext(Dispatchers.IO) {
                fetchExchangeCardIncrement(apiService, supplierId)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        handleExchangeCardIncrementResponse(data)
    }
}
