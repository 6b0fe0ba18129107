/*
 * On a failed pin request, sets the view model to ERROR and sets mInquiryPinData to the string
 * "false"; InquiryPinFetcher calls it on Main.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

class InquiryPinErrorHandler(
    private val responeThrowable: ExceptionHandle.ResponeThrowable,
    private val viewModel: InquiryListViewModel,
) {

    suspend operator fun invoke() {
        viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        viewModel.mInquiryPinData.value = "false"
    }
}
