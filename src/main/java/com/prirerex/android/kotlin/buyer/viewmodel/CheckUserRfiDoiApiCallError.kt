/*
 * On a failed DOI check, stores an empty QueryDoiStateResp and marks the data status as ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.kotlin.buyer.resp.QueryDoiStateResp

suspend fun checkUserRfiDoiApiCallError(e: ExceptionHandle.ResponeThrowable,viewModel: SendInquiryViewModel) {
    // An empty object rather than null gives observers a value to read alongside the ERROR status.
    viewModel.mCheckUserDoiResultData.value= QueryDoiStateResp()
    viewModel.mDataStatus.value= BaseViewModel.DataStatus.ERROR
}
