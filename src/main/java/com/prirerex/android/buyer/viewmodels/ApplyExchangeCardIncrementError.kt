/*
 * Ends a failed card-increment request. The loading status is set to HINDLOADING, then two
 * response codes become states 2 and 1.
 */
package com.prirerex.android.buyer.viewmodels

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel

// Maps the card exchange error codes to the exchange state.
internal fun NewSupplierDetailsViewModel.applyExchangeCardIncrementError(
    it: Throwable
) {
    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
    if (it is KExceptionHandle.ResponeThrowable) {
        // Other codes, and other throwable types, leave _exchangeCardIncrementData unchanged.
        when (it.code) {
            "user.1613" -> {
                _exchangeCardIncrementData.value = 2
            }
            "user.1614" -> {
                _exchangeCardIncrementData.value = 1
            }
        }
    }
}
