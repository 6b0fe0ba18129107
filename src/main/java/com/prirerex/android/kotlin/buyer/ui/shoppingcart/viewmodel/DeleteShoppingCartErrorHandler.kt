/*
 * Error callback for the cart delete request: whatever the error, it only sets the data status to
 * hide loading.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * description 删除 购物车 错误处理
 */
fun ShoppingCartViewModel.deleteShoppingCartErrorHandler(
    responseThrowable: ExceptionHandle.ResponeThrowable,
) {
    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
}
