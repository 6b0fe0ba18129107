package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches basic info on Dispatchers.IO, then handles the result on Main. Any exception leaves the
 * response null, which is shown as ERROR.
 */
suspend fun CoroutineScope.requestBasicInfo(
    model: NewSupplierDetailsViewModel,
    paramsMap: Map<String, Any>,
    isDoneTrack: Boolean?
) {
    var basicInfoResp: KBaseResp<SupplierHomeBasicInfoResp?>? = null
    try {
        // A null interface skips the request, so the response stays null.
        basicInfoResp = KBuyCoreApi.getCoroutineGsonInterface()?.let {
            withContext(Dispatchers.IO) {
                fetchBasicInfo(it, paramsMap, model)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }

    withContext(Dispatchers.Main) {
        handleBasicInfoResult(basicInfoResp, model, isDoneTrack)
    }
}
