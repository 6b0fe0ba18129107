/*
 * Sets the single-supplier error value to true. fetchSingleSupplierInfo calls this on the main
 * thread when the search throws.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun ShowMapViewModel.showSingleSupplierError(throwable: ExceptionHandle.ResponeThrowable) {
    _singleSupplierError.value = true
    throwable.toString()
}
