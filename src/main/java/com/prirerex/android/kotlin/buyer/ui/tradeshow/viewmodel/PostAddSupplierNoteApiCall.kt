/*
 * Sends an add-supplier-note request on the IO dispatcher. It then hands the response to
 * postAddSupplierNoteResult on the main thread. The response is null when the API object is
 * missing or the call throws. Exceptions are logged and not rethrown, so the result handler runs
 * in every case.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyAssistantViewModel.postAddSupplierNoteApiCall(
    visitPlanId: String,
    data: SupplierNoteEntity,
    requestData: SupplierNoteEntity,
    resultVisitPlanId: String,
    resultData: SupplierNoteEntity,
    immediatelyUpload: Boolean
) {
    var addSupplierNoteRsp: KBaseResp<Boolean>? = null
    try {
        val api = KBuyCoreApi.coroutineGsonInterface
        // When coroutineGsonInterface is null, no request is sent and the response stays null.
        if (api != null) {
            addSupplierNoteRsp = withContext(Dispatchers.IO) {
                // Here `this` is the withContext coroutine scope, not the view model.
                postAddSupplierNoteRequest(this, api, visitPlanId, data, requestData)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        postAddSupplierNoteResult(
            addSupplierNoteRsp,
            resultVisitPlanId,
            resultData,
            immediatelyUpload,
            visitPlanId,
            data
        )
    }
}
