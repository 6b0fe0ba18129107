/*
 * Does the same response dispatch as apiCallResultHandler, adding one step. After a "200" response
 * has been passed to onSuccess, a message that passes isNotNullValue is also sent to
 * onShowMessage. Logout handling for the session codes, the LoginErrorException path and the
 * null-response failure are the same as there.
 */
package com.prirerex.android.kotlin.buyer.net.ext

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

/**
 * onShowMessage is last in the parameter list, so callers can pass it as a trailing lambda; it
 * only ever runs on the "200" branch.
 */
fun apiCallResultHandlerWithMessage(
    onSuccess: (data: Any?) -> Unit,
    onFailure: (e: Any?) -> Unit,
    resp: KBaseResp<Any?>?,
    onShowMessage: (data: Any?) -> Unit,
) {
    if (resp != null) {
        when (resp.code) {
            "200" -> {
                onSuccess(resp.data)
                if (resp.msg.isNotNullValue()) {
                    // onShowMessage receives the result of isDefaultValue on msg, not msg itself,
                    // and runs only after onSuccess has returned.
                    onShowMessage(
                        resp.msg.isDefaultValue()
                    )
                }
            }

            "user.150303" -> {
                // onShowMessage is not called here; the message travels inside the exception
                // together with code and data.
                onFailure(KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg))
            }

            else -> {
                val error = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Any code not listed below goes to onFailure. So does any listed session code
                // while LoginContext.isLogin() is false, except user.150306, which logs out
                // unconditionally.
                when (error.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150306" -> {
                        ToastUtil.show(
                            GSApplication.getInstance()
                                .getString(R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        onFailure(error)
                    }
                }
            }
        }
    } else {
        // Null resp: onShowMessage is not called, and onFailure gets a ResponeThrowable with code
        // -1.
        onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}
