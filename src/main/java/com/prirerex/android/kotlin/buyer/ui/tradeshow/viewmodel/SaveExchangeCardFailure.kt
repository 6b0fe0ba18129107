/*
 * Any failed save-exchange-card request moves the screen on by setting the add-visit flag.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun ExhibitorSupplierInfoViewModel.saveExchangeCardFailure(responeThrowable: ExceptionHandle.ResponeThrowable) {
    _goToAddVisitData.value = true
}
