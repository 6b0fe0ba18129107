/*
 * Reacts to a failed add-to-cart request. It hides the loading state and, only for a
 * KExceptionHandle.ResponeThrowable whose code is "order.3002", shows a cart-full toast.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

fun ShoppingCartViewModel.showAddShoppingCartError(responeThrowable: ExceptionHandle.ResponeThrowable){
    responeThrowable.run {
        val e: Throwable = this
        dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
        // The comparison ignores case, so "ORDER.3002" also shows the toast.
        if (e is KExceptionHandle.ResponeThrowable && "order.3002".equals(e.code, true)) {
            ToastUtil.show("Your shopping cart is full, please remove some items from your cart.")
        }
    }
}
