/*
 * Sets dataStatus to ERROR after a failed map upload flag request, whatever fail contains.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun ExhibitorSupplierInfoViewModel.postMapUploadFlagError(fail: ExceptionHandle.ResponeThrowable){
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
