/*
 * Called on the main thread by onCreateOrderApiCall when order creation fails; it only sets the
 * data status to HINDLOADING.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

suspend fun ShoppingCartViewModel.onCreateOrderErrorHandler(e: ExceptionHandle.ResponeThrowable) {
    //这里异常 不跳转下单页 不弹框
    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
}
