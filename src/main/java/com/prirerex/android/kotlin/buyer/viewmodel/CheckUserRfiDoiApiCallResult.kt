/*
 * Turns a DOI query response into view model state or a logout, chosen by its code string. Code
 * "200" stores the data and sets SUCCESS. A null response, an unlisted code and the login codes
 * seen while logged out store an empty QueryDoiStateResp and set ERROR. Some login codes instead
 * log the user out when a login is active.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.QueryDoiStateResp

suspend fun checkUserRfiDoiApiCallResult(resp: KBaseResp<QueryDoiStateResp>?,viewModel: SendInquiryViewModel) {
    if (resp != null) {
        // Code "200" is the only success case, and a missing data field is replaced by an empty
        // QueryDoiStateResp so the stored value is not null.
        if ("200" == resp.code) {
            viewModel.mCheckUserDoiResultData.value = resp.data ?: QueryDoiStateResp()
            viewModel.mDataStatus.value= BaseViewModel.DataStatus.SUCCESS
            if (isNotNullValue(resp.msg)) {
                isDefaultValue(resp.msg)
            }
        } else if ("user.150303" == resp.code) {
            val user = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            viewModel.mCheckUserDoiResultData.value = QueryDoiStateResp()
            viewModel.mDataStatus.value= BaseViewModel.DataStatus.ERROR
        } else {
            val responeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            when (responeThrowable.code) {
                "user.150300.1",
                -> {
                    // When logged in, this branch shows the logout dialog and leaves the view
                    // model fields unchanged.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        viewModel.mCheckUserDoiResultData.value = QueryDoiStateResp()
                        viewModel.mDataStatus.value= BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150300.2",
                "user.150300",
                -> {
                    // When logged in, the push alias is deleted before outLogin(0). When logged
                    // out, it sets the plain error state.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        viewModel.mCheckUserDoiResultData.value = QueryDoiStateResp()
                        viewModel.mDataStatus.value= BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150304",
                "user.150305",
                -> {
                    // This matches the branch above except that outLogin is called with 1.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        viewModel.mCheckUserDoiResultData.value = QueryDoiStateResp()
                        viewModel.mDataStatus.value= BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150306",
                -> {
                    // Code user.150306 shows the account_out toast and logs out without checking
                    // the login state, leaving the view model fields unchanged.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    viewModel.mCheckUserDoiResultData.value = QueryDoiStateResp()
                    viewModel.mDataStatus.value= BaseViewModel.DataStatus.ERROR
                }
            }
        }
    } else {
        val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
        // A null response, which comes from a failed or skipped request, ends in the same error
        // state.
        viewModel.mCheckUserDoiResultData.value = QueryDoiStateResp()
        viewModel.mDataStatus.value= BaseViewModel.DataStatus.ERROR
    }
}
