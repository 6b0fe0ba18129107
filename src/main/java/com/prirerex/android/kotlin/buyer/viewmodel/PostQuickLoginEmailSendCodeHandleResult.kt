/*
 * Reads a send-code response and branches on its code. A null response and most error codes go to
 * the error handler. Code "200" sets the send-code flag and stores the returned data as the
 * quick-login token. Several "user.1503xx" codes log the user out when `LoginContext` reports a
 * logged-in session, and otherwise fall back to the error handler.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

fun LoginViewModel.postQuickLoginEmailSendCodeHandleResult(resp: KBaseResp<Any>?) {
    when (resp) {
        null -> {
            // A null response is converted into a throwable so the same failure UI path runs as
            // for server errors.
            postQuickLoginEmailSendCodeHandleError(ExceptionHandle.ResponeThrowable(-1, ""))
        }
        else -> {
            when (resp.code) {
                "200" -> {
                    resp.data.let {
                        _mQuickLoginEmailSendCode.value = true
                        // The token is stored only when `data` is non-null, and it is saved as its
                        // `toString()` form.
                        if (it.isNotNull()) {
                            SPUtil.setMQuickLoginToken(it.toString())
                        }
                        // The message is checked but not shown
                        if (resp.msg.isNotNullValue()) {
                            if (resp.msg.isDefaultValue().isEmpty()) {}
                        }
                    }
                }
                "user.150303" -> {
                    // This code is wrapped as a `LoginErrorException` carrying the response data
                    // instead of a plain `ResponeThrowable`.
                    postQuickLoginEmailSendCodeHandleError(KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg))
                }
                else -> {
                    // The code and message are wrapped once here, so every later branch reports
                    // the same throwable.
                    val thr = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                    when (thr.code) {
                        "user.150300" -> {
                            // Codes "user.150300" and "user.150300.2" delete the push alias and
                            // call `outLogin(0)`, while "user.150304" and "user.150305" call
                            // `outLogin(1)`. All four do this only when logged in.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                postQuickLoginEmailSendCodeHandleError(thr)
                            }
                        }
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                // Unlike the other logout branches, this one does not delete the
                                // push alias before logging out.
                                outLoginAndShowDialog()
                            } else {
                                postQuickLoginEmailSendCodeHandleError(thr)
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                postQuickLoginEmailSendCodeHandleError(thr)
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                postQuickLoginEmailSendCodeHandleError(thr)
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                postQuickLoginEmailSendCodeHandleError(thr)
                            }
                        }
                        "user.150306" -> {
                            // Code "user.150306" shows the account-out toast and logs out without
                            // checking `LoginContext.isLogin()`, and it never reaches the error
                            // handler.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any unlisted code, such as "410", ends in the error handler and
                            // shows a toast.
                            postQuickLoginEmailSendCodeHandleError(thr)
                        }
                    }
                }
            }
        }
    }
}
