/*
 * Routes a parsed KBaseResp by its code. Code "200" passes the data to onSuccess, and
 * "user.150303" goes to onFailure as a LoginErrorException. Every other code becomes a
 * ResponeThrowable. Several session codes log a signed-in user out instead of reporting the
 * failure, and most of those clear the push alias first. A null response is reported as a failure
 * with code -1.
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

inline fun <T> handleApiResponse(
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit,
    resp: KBaseResp<T>?,
    onShowMessage: (msg: String) -> Unit,) {
    if (resp != null) {
        when(resp.code) {
            "200" -> {
                // onSuccess runs even when data is null, and the message, when present, is shown
                // only after it.
                onSuccess(resp.data)
                if (resp.msg.isNotNullValue()) {
                    onShowMessage(resp.msg.isDefaultValue())
                }
            }
            "user.150303" -> {
                // Unlike the other failure codes, this one carries resp.data along with the code
                // and message.
                onFailure(KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg))
            }
            else -> {
                val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Session error codes log a signed-in user out; otherwise the failure is reported
                when(throwable.code) {
                    "user.150300.1" -> {
                        // For each of these session codes, a user who is not signed in gets the
                        // plain onFailure instead.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            onFailure(throwable)
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // outLogin is given 0 for user.150300.2 and user.150300, and 1 for
                            // user.150304 and user.150305.
                            outLogin(0)
                        } else {
                            onFailure(throwable)
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure(throwable)
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure(throwable)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure(throwable)
                        }
                    }
                    "user.150306" -> {
                        // Code user.150306 shows a toast and logs out without checking
                        // LoginContext.isLogin, and it never calls onFailure.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        onFailure(throwable)
                    }
                }
            }
        }
    } else {
        // A null response is reported with code -1 and an empty message, using the baselib
        // ExceptionHandle type rather than KExceptionHandle.
        onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}
