/*
 * Puts the shopping cart view model into the ERROR data status; the handed-in error's details are
 * not read.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal suspend fun shoppingCartErrorBlock(
    responeThrowable: ExceptionHandle.ResponeThrowable,
    model: ShoppingCartViewModel
) {
    model.dataStatus.value = DataStatus.ERROR
}
