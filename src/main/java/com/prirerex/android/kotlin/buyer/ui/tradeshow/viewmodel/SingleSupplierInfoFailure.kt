/*
 * Publishes the same blank placeholder SupplierInfo for every failed single-supplier lookup,
 * whatever error is passed in, so observers get a value instead of a stale one.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo

fun ExhibitorsMapViewModel.singleSupplierInfoFailure(
    responeThrowable: ExceptionHandle.ResponeThrowable
) {
    // Empty placeholder supplier when the lookup fails
    _singleSupplierInfo.value = SupplierInfo(
        "0", "", 0, false, false, false, "", false, false, "", "",
        null, null, null, null, false, "", ""
    )
}
