/*
 * Searches the map for exhibitors using the parameter held in a Ref.ObjectRef, then publishes the
 * first supplier found to _singleSupplierInfo. The request runs on Dispatchers.IO, and any
 * exception is logged and turned into null. On Main, a null response, null data, or an empty
 * supplierList publishes nothing, so the previous value stays.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchParam
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExhibitorsMapViewModel.singleSupplierInfoApiCall(singleExhibitorSearchParam: Ref.ObjectRef<ExhibitorSearchParam>) {
    val job = try {
        KBuyCoreApi.coroutineGsonInterface?.let { api ->
            withContext(Dispatchers.IO) {
                try {
                    api.postMapSupplierSearch(
                        singleExhibitorSearchParam.element
                    )
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    null
                }
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        if (job != null) {
            val data = job.data?.supplierList
            if ((data != null) && data.isNotEmpty()) {
                // Only index 0 is used, and any further suppliers in the list are ignored.
                _singleSupplierInfo.value = data[0]
            }
        }
    }
}
