/*
 * Resets view-model state after a failed exchange request: it hides loading through dataStatus and
 * publishes false as the exchange result.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun NewSupplierDetailsViewModel.exchangeContractCardErrorHandler(responeThrowable: ExceptionHandle.ResponeThrowable) {
    dataStatus.value = DataStatus.HINDLOADING
    _exchangeContractCardData.value = false
}
