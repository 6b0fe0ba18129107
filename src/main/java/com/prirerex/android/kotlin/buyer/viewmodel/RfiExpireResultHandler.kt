/*
 * Turns the RFI expiry response into a value on viewModel.mRfiExpireResultData or, for session
 * error codes, into a logout. A "200" reply publishes resp.data; every other outcome publishes
 * true, except that a logged-in user hit by one of the listed user.1503xx codes is logged out
 * instead, and "user.150306" logs out whatever the login state. RfiExpireApiCall calls handle()
 * inside Dispatchers.Main, so the view-model field is written on the main thread.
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

class RfiExpireResultHandler(
    private val viewModel: SendInquiryViewModel,
    private val resp: KBaseResp<Boolean>?,
) {
    /**
     * Branches first on resp being null, then on resp.code, then for the remaining codes on the
     * same code wrapped in a ResponeThrowable; each branch either writes the result field or
     * triggers a logout, never both.
     */
    fun handle() {
        if (resp != null) {
            when (resp.code) {
                "200" -> {
                    // Only the success path passes the server's own value through; every other
                    // non-logout path publishes true.
                    viewModel.mRfiExpireResultData.value = resp.data
                    if (resp.msg.isNotNullValue()) {
                        resp.msg.isDefaultValue()
                    }
                }
                "user.150303" -> {
                    KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                    // Code "user.150303" is not treated as a logout here; the caller still
                    // receives true.
                    viewModel.mRfiExpireResultData.value = true
                }
                else -> {
                    val responeThrowable = KExceptionHandle.ResponeThrowable(
                        resp.code,
                        resp.msg
                    )
                    // Example: code "user.150304" with a logged-in user deletes the JPush alias
                    // and calls outLogin(1), leaving mRfiExpireResultData untouched; the same code
                    // with no user logged in publishes true.
                    when (responeThrowable.code) {
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                viewModel.mRfiExpireResultData.value = true
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // The push alias is removed before outLogin in each logout branch
                                // except "user.150300.1", which goes through outLoginAndShowDialog
                                // alone.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                viewModel.mRfiExpireResultData.value = true
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                viewModel.mRfiExpireResultData.value = true
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                viewModel.mRfiExpireResultData.value = true
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                viewModel.mRfiExpireResultData.value = true
                            }
                        }
                        "user.150306" -> {
                            // This code logs out without checking LoginContext.isLogin(), after a
                            // toast built from the account_out string.
                            ToastUtil.show(
                                GSApplication.getInstance().getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any code not listed above falls back to true, the same value used
                            // for a null response.
                            viewModel.mRfiExpireResultData.value = true
                        }
                    }
                }
            }
        } else {
            val throwable = ExceptionHandle.ResponeThrowable(-1, "")
            // A null response, from a missing API interface or a caught exception in
            // RfiExpireApiCall, publishes true as well.
            viewModel.mRfiExpireResultData.value = true
        }
    }
}
