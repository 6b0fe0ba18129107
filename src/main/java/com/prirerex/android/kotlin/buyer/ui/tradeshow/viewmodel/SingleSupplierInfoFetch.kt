/*
 * Loads one supplier's info for the map view. If the shared coroutine Gson interface exists,
 * SingleSupplierInfoIo runs on the IO dispatcher with the search parameter. A missing interface or
 * any exception gives a null response. The result, null or not, then goes to
 * SingleSupplierInfoUpdate on the main thread, which treats null as an error.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SingleSupplierInfoFetch(
    private val model: ShowMapViewModel,
    private val param: ProductSearchParam,
) {
    suspend operator fun invoke() {
        val resp = try {
            val coroutineGsonInterface = KBuyCoreApi.coroutineGsonInterface
            if (coroutineGsonInterface == null) {
                null
            } else {
                withContext(Dispatchers.IO) {
                    SingleSupplierInfoIo(coroutineGsonInterface, model, param)()
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            null
        }

        withContext(Dispatchers.Main) {
            SingleSupplierInfoUpdate(resp, model)()
        }
    }
}
