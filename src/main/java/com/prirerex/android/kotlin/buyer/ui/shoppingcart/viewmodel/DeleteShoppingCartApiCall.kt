/*
 * Deletes one cart product in two steps: the network request runs on the IO dispatcher, then the
 * outcome goes to the result handler on the main dispatcher. The response variable carries the
 * outcome between the two steps. It starts null and is set only if the API interface exists and
 * the call returns.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.adapter.ShoppingCartProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * description 删除购物车接口请求
 */
suspend fun ShoppingCartViewModel.deleteShoppingCartApiCall(
    requestBean: ShoppingCartProductListItem,
    currentDeleteProductBean: ShoppingCartProductListItem,
    existPosition: Int,
    productAdapter: ShoppingCartProductListAdapter,
    position: Int
) {
    var livingResp: KBaseResp<Boolean>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.run {
            livingResp =
                withContext(Dispatchers.IO) {
                    // requestBean is what gets sent; currentDeleteProductBean is used later to
                    // update the selection list.
                    deleteShoppingCartIoCall(this@deleteShoppingCartApiCall, this@run, requestBean)
                }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    // Runs whether or not the request succeeded; a null response makes the handler take its
    // fallback branch, which hides the loading state.
    withContext(Dispatchers.Main) {
        deleteShoppingCartResultHandler(
            livingResp,
            currentDeleteProductBean,
            existPosition,
            productAdapter,
            position
        )
    }
}
