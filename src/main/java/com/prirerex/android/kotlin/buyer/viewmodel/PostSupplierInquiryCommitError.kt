/*
 * Applies the failure state when the request itself throws: mDataStatus becomes ERROR, the score
 * false, the failure is tracked if a message exists, and onTCA(2) runs.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun SendInquiryViewModel.postSupplierInquiryCommitError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    /**请求失败的回调*/
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
    _mSupplierInquiryCommitScore.value = false
    //FIR TRACK
    responeThrowable.message?.let { trackSAGsRFIStatus(false, it) }
    onTCA(2)
}
