/*
 * Clears the loading indicator when the supplier contact-number request fails. The error passed in
 * is never read.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun NewSupplierDetailsViewModel.getSupplierContactNumberError(e: ExceptionHandle.ResponeThrowable) {
    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
}
