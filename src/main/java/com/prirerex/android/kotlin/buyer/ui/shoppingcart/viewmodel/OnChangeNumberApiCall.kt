/*
 * Sends a cart quantity change on the IO dispatcher, then passes the response to
 * ChangeNumberResultHandler on the main thread together with changeFailedItem and oldValue.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigInteger

internal suspend fun ShoppingCartViewModel.onChangeNumberApiCall(
    item: ShoppingCartProductListItem,
    newQuantity: BigInteger,
    element: ShoppingCartProductListItem,
    originalQuantity: BigInteger,
    changeFailedItem: ShoppingCartProductListItem,
    oldValue: BigInteger,
) {
    val kBaseResp = try {
        // A null interface skips the request and gives a null response, the same outcome as a
        // thrown exception.
        KBuyCoreApi.coroutineGsonInterface?.run {
            withContext(Dispatchers.IO) {
                ChangeNumberRequest(this@run, element, this@onChangeNumberApiCall, originalQuantity, item, newQuantity).invoke(this)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Runs whether or not the request succeeded, so the handler receives null in those cases.
    withContext(Dispatchers.Main) {
        ChangeNumberResultHandler(kBaseResp, item, newQuantity, this@onChangeNumberApiCall, changeFailedItem, oldValue).invoke()
    }
}
