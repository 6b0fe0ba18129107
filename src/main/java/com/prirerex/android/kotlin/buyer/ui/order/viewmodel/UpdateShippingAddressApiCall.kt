/*
 * Fetches the shipping address for a product id from the given KBuyCoreInterface and turns any
 * Exception into a return value. A failure is logged and returned as a KBaseResp built from null,
 * which callers must check for.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateShippingAddressApiCall(
    kbci:KBuyCoreInterface,
    productId:String
):
        KBaseResp<ShippingAddress> {
    return try {
        // productIds holds the single id string passed in.
        var map=  mapOf<String,Any> (Pair("productIds",productId))
        val await =
           kbci.getShippingAddress(map)
        await
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
        }
        KBaseResp(null)
    }
}
