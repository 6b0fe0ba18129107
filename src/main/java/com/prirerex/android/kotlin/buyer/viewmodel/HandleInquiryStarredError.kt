/*
 * Puts the view model into the error state after a failed starred request. A null error throws
 * NullPointerException before any state changes.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun handleInquiryStarredError(
    viewModel: InquiryListViewModel,
    responeThrowable: ExceptionHandle.ResponeThrowable?
) {
    responeThrowable!!
    viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
    viewModel.mInquiryStarredData.value = "false"
}
