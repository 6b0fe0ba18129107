/*
 * Posts the row position to _goToAddVisitData whatever error is passed in.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun SupplierOperateViewModel.saveExchangeCardErrorHandler(throwable: ExceptionHandle.ResponeThrowable, position: Int) {
    _goToAddVisitData.value = position
}
