/*
 * Sends one cart quantity update to the server and returns its response. If the call throws, it
 * logs the stack trace, cancels the caller's scope and converts the error with ExceptionHandle. It
 * then runs ChangeNumberFailureHandler on the main dispatcher, which puts the input view of
 * shoppingCartProductListItem together with originalQuantity into the view model's result.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.AddShoppingCartSuccessResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import java.math.BigInteger

class ChangeNumberRequest(
    private val kbci: KBuyCoreInterface,
    private val shoppingCartProductListItem: ShoppingCartProductListItem,
    private val viewModel: ShoppingCartViewModel,
    private val originalQuantity: BigInteger,
    private val changedItem: ShoppingCartProductListItem,
    private val newQuantity: BigInteger
) {
    /**
     * Only changedItem and newQuantity go into the server request. The other item
     * and quantity are passed to the failure handler.
     */
    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<AddShoppingCartSuccessResp>{
        try {
            return kbci.updateShoppingCart(
                mapOf(
                    "productId" to changedItem.productId,
                    "quantity" to newQuantity
                )
            )
        } catch (e: Exception) {
            // Every exception the call throws ends up here, network failures included; the
            // caller's scope is cancelled before the failure handler runs.
            LogUtil.e(e.stackTraceToString())
            scope.cancel()
            val responeThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main){
                ChangeNumberFailureHandler(responeThrowable, shoppingCartProductListItem, viewModel, originalQuantity).invoke()
            }
        }

        // Only reached after an exception was caught, so callers get a KBaseResp built from null
        // instead of a thrown error.
        return KBaseResp(null)
    }
}
