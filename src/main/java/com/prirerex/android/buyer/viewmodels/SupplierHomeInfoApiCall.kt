package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Make an API call to retrieve the home information of a supplier and update the UI.
 *
 * @param model The ViewModel for the supplier details screen.
 * @param paramsMap A map of parameters to pass to the API call.
 */
internal class SupplierHomeInfoApiCall(
    private val model: NewSupplierDetailsViewModel,
    private val paramsMap: Map<String, Any>
) {

    /**
     * Failures are caught here so the result handler below always runs and the screen always gets
     * a status.
     */
    suspend operator fun invoke() {
        var resp: KBaseResp<SupplierHomeInfoResp?>? = null
        try {
            // When no interface is available, resp stays null and the handler marks the home
            // status as ERROR.
            KBuyCoreApi.getCoroutineGsonInterface()?.let { kbci ->
                resp = withContext(Dispatchers.IO) {
                    SupplierHomeInfoRequest(kbci, model, paramsMap)(this)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }
        // A null resp here means the call was skipped or threw.
        withContext(Dispatchers.Main) {
            SupplierHomeInfoResultHandler(resp, model)()
        }
    }
}
