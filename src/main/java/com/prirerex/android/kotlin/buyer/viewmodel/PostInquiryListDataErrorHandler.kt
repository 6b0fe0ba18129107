/*
 * Reports a failed request by calling onPageError on the view model with the refresh flag. The
 * throwable is never read, and a null view model does nothing.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal class PostInquiryListDataErrorHandler(
    private val responeThrowable: ExceptionHandle.ResponeThrowable,
    private val viewModel: InquiryListViewModel?,
    private val isRefresh: Boolean,
) {

    fun handle() {
        viewModel.let {
            responeThrowable.let {
                viewModel?.onPageError(isRefresh)
            }
        }
    }
}
