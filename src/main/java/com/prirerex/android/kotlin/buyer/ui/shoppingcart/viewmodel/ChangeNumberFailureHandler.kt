package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.ShoppingCartInputNumberViewUtil
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import java.math.BigInteger

class ChangeNumberFailureHandler(
    private val responeThrowable: ExceptionHandle.ResponeThrowable,
    private val shoppingCartProductListItem: ShoppingCartProductListItem,
    private val viewModel: ShoppingCartViewModel,
    private val quantity: BigInteger,
) {
    /**
     * Sends the item's input view, paired with quantity, to the view model. If no input view is
     * registered for the item in the shared map, nothing is emitted.
     */
    suspend operator fun invoke() {
        val inputNumberView: InputNumberView? = ShoppingCartInputNumberViewUtil.mInputNumberViewMap[shoppingCartProductListItem]
        inputNumberView?.let {
            viewModel._changeProductNumberResult.value = inputNumberView to quantity
        }
    }
}
