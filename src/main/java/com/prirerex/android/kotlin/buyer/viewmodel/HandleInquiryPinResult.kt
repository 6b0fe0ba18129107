/*
 * Maps the result of the pin request onto InquiryListViewModel's mDataStatus and mInquiryPinData,
 * and ends the session for certain error codes. A null response, an unknown code, or a
 * login-related code while logged out sets ERROR and "false". A "200" copies the data and sets
 * SUCCESS. getInquiryPinApiCall calls this on Dispatchers.Main, where these .value writes are
 * made.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

/**
 * resp is null when the request threw or no API interface was available.
 */
internal fun handleInquiryPinResult(viewModel: InquiryListViewModel, resp: KBaseResp<String?>?) {
    if (resp == null) {
        val throwable = ExceptionHandle.ResponeThrowable(-1, "")
        viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        viewModel.mInquiryPinData.value = "false"
        throwable
    } else {
        when {
            // Codes are compared as strings, so only an exact "200" counts as success; the data
            // written here may itself be null.
            resp.code == "200" -> {
                viewModel.mInquiryPinData.value = resp.data
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (resp.msg.isNotNullValue()) {
                    if (resp.msg.isDefaultValue().isNotEmpty()) {
                        resp.msg
                    } else {
                        resp.msg
                    }
                    null
                } else {
                    null
                }
            }
            // This code sets the error state without logging out, unlike the user.150300 family
            // below.
            resp.code == "user.150303" -> {
                val throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                viewModel.mInquiryPinData.value = "false"
                throwable
            }
            else -> {
                // Remaining codes are dispatched by value. For the logout codes a logged-in user
                // is signed out, and only a logged-out user gets the error state, so the logout
                // path leaves mInquiryPinData unchanged.
                val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                when (throwable.code) {
                    "user.150300.1" -> {
                        // With an active session, user.150300.1 logs out and shows a dialog but
                        // does not clear the push alias.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            viewModel.mInquiryPinData.value = "false"
                        }
                    }
                    "user.150300.2" -> {
                        // user.150300.2 and user.150300 clear the push alias and call outLogin
                        // with 0, while user.150304 and user.150305 pass 1.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            viewModel.mInquiryPinData.value = "false"
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            viewModel.mInquiryPinData.value = "false"
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            viewModel.mInquiryPinData.value = "false"
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            viewModel.mInquiryPinData.value = "false"
                        }
                    }
                    "user.150306" -> {
                        // user.150306 shows the account_out toast and logs out whether or not
                        // LoginContext reports a session, and it leaves the view model state
                        // untouched.
                        ToastUtil.show(
                            GSApplication.getInstance().getString(com.prirerex.android.buyer.R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        // Any code not listed above, for example a plain server error, ends in the
                        // generic error state.
                        viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        viewModel.mInquiryPinData.value = "false"
                    }
                }
            }
        }
    }
}
