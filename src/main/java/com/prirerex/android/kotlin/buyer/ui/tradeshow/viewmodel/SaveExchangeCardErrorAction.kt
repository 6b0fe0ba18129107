/*
 * On any error, the given position goes straight to _goToAddVisitData, and the throwable's code
 * and message are never examined.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun SupplierOperateViewModel.saveExchangeCardErrorAction(throwable: ExceptionHandle.ResponeThrowable, position: Int) {
     throwable.also {
        _goToAddVisitData.value = position
    }
}
