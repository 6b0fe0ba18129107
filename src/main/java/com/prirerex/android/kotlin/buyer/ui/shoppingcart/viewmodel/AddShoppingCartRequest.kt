package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.AddShoppingCartSuccessResp

import java.math.BigInteger

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a product to the cart on the IO dispatcher, then hands the result, possibly null, to
 * handleAddShoppingCartResult on the main thread.
 */
suspend fun ShoppingCartViewModel.addShoppingCartRequest(
    productId: String,
    quantity: BigInteger
) {
    // Stays null when no API interface is available, and the result handler treats null as a
    // failed request.
    var resp: KBaseResp<AddShoppingCartSuccessResp>? = null
    try {
        KBuyCoreApi.getCoroutineGsonInterface()?.let { kbci ->
            resp = withContext(Dispatchers.IO) {
                fetchAddShoppingCart(kbci, this@addShoppingCartRequest, productId, quantity)
            }
        }
    } catch (e: CancellationException) {
        // A failed request has already been reported by fetchAddShoppingCart.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    // Runs after the last catch as well, so a null resp still reaches the result handler.
    withContext(Dispatchers.Main) {
        handleAddShoppingCartResult(resp)
    }
}
