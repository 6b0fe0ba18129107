/*
 * Loads the cart by fetching it on the IO dispatcher through the shared core interface, then hands
 * the response, or null, to the result block on the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun shoppingCartLoadBlock(
    scope: CoroutineScope,
    model: ShoppingCartViewModel
) {
    // resp stays null when no core interface is available or when anything thrown on the IO side
    // reaches this catch.
    val resp = try {
        val kbci = KBuyCoreApi.coroutineGsonInterface
        kbci?.run {
            withContext(Dispatchers.IO) {
                // the fetch block cancels the IO scope it runs in when the request fails
                shoppingCartFetchBlock(this, this@run, model)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        shoppingCartResultBlock(resp, model)
    }
}
