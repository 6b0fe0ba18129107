package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns the response, or a KBaseResp with null data if the call throws. In that case the error
 * status has already been set and this scope is cancelled.
 */
suspend fun CoroutineScope.fetchBasicInfo(
    kbci: KBuyCoreInterface,
    paramsMap: Map<String, Any>,
    model: NewSupplierDetailsViewModel
): KBaseResp<SupplierHomeBasicInfoResp?>? {
    return try {
        kbci.getSupplierBaseInfo(paramsMap)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        // The error status is set on the main thread before the fallback is returned.
        withContext(Dispatchers.Main) {
            basicInfoApiError(throwable, model)
        }
        cancel()
        KBaseResp(null)
    }
}
