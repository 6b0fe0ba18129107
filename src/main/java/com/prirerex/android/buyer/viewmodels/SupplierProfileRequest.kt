package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierProfileResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun supplierProfileRequest(paramsMap: Ref.ObjectRef<Map<String, Any>>, model: NewSupplierDetailsViewModel) {
    var result: KBaseResp<SupplierProfileResp?>? = null
    try {
        val kbci = KBuyCoreApi.getCoroutineGsonInterface()
        kbci?.let {
            result = withContext(Dispatchers.IO) {
                RequestSupplierProfileBlock(kbci, model, paramsMap)(this)
            }
        }
    } catch (e: CancellationException) {
        // RequestSupplierProfileBlock has already set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    // Runs even after a missing interface; result is then null and the update path reports ERROR
    // on the main thread. A failed request has already reported ERROR and ends above.
    withContext(Dispatchers.Main) {
        supplierProfileResultUpdate(result, model)
    }
}
