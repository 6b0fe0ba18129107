/*
 * Loads one page of a supplier's products on the IO dispatcher through SupplierProductsRequest,
 * then hands the response, or null, to RequestSupplierProductsResultBlock on the main dispatcher.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class RequestSupplierProductsBlock(
        private val viewModel: NewSupplierDetailsViewModel,
        private val paramsMap: Ref.ObjectRef<Map<String, Any>>
) {
    suspend operator fun invoke() {
        val resp = try {
            // A null interface or any caught exception leaves resp null, which the result block
            // reports as an error state.
            KBuyCoreApi.coroutineGsonInterface?.run {
                withContext(Dispatchers.IO) {
                    SupplierProductsRequest(this@run, viewModel, paramsMap.element)(this)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            null
        }
        withContext(Dispatchers.Main) {
            RequestSupplierProductsResultBlock(resp, viewModel).invoke()
        }
    }
}
