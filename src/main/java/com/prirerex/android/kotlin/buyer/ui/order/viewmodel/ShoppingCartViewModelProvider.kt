/*
 * Builds an OperateShoppingCartViewModel from the Application each time it is invoked.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.app.Application

private class ShoppingCartViewModelProvider(private val application: Application) : () -> StartOrderViewModel.OperateShoppingCartViewModel {
    override fun invoke(): StartOrderViewModel.OperateShoppingCartViewModel {
        // Each call constructs a new instance, and nothing is cached here.
        return StartOrderViewModel.OperateShoppingCartViewModel(
            application
        )
    }
}
