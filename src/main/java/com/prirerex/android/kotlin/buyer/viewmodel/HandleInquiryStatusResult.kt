/*
 * Applies an inquiry status-count response to the inquiry list view model on the caller's thread.
 * A "200" code publishes the data to two observable fields. Other codes lead to a toast or a
 * logout call, depending on the code and on whether a user is logged in. A null response shows a
 * generic error toast.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.InquiryStatusNumResp

fun InquiryListViewModel.handleInquiryStatusResult(mRespData: KBaseResp<InquiryStatusNumResp>?) {
    mRespData?.let { resp ->
        if (resp.code == "200") {
            // Both observables receive the same data object, and they also receive it when the
            // data field is null.
            _rfqCountNumber.value = resp.data
            mInquiryStatusResultData.value = resp.data
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else {
            // Code user.150303 only toasts the message built from code, data and msg, and no
            // logout happens.
            if (resp.code == "user.150303") {
                val errorResponse = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                ToastUtil.show(errorResponse.message)
            } else {
                val error = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // For codes user.150300.1, user.150300.2, user.150300, user.150304 and
                // user.150305, a logged-in user is logged out and a logged-out user only sees the
                // error message. For example, user.150304 with a logged-in session calls
                // deleteJPushAlias and then outLogin(1).
                when (error.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            ToastUtil.show(error.message)
                        }
                    }
                    "user.150300.2", "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            ToastUtil.show(error.message)
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ToastUtil.show(error.message)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ToastUtil.show(error.message)
                        }
                    }
                    "user.150306" -> {
                        // Unlike the other codes, user.150306 logs out whether or not a user is
                        // logged in, after toasting the account_out string.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> ToastUtil.show(error.message)
                }
            }
        }
    } ?: kotlin.run {
        // A null response is reported through a throwable built with code -1.
        val error = ExceptionHandle.ResponeThrowable(-1, "")
        ToastUtil.show(error.message)
    }
}
