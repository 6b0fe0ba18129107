/*
 * Clears the supplier list to empty and marks the status ERROR. fetchSupplierNoteList calls this
 * on Main when the request throws.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun MyAssistantViewModel.postSupplierNoteListError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    _mSupplierListData.value = emptyList()
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
