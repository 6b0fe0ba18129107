package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches basic info on Dispatchers.IO, then handles the result on Main. A failed request has
 * already been shown as ERROR by fetchBasicInfo and ends here; any other exception leaves the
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
    } catch (e: CancellationException) {
        // fetchBasicInfo has already set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }

    withContext(Dispatchers.Main) {
        handleBasicInfoResult(basicInfoResp, model, isDoneTrack)
    }
}
