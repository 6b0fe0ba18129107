/*
 * Routes a KBaseResp by its string code. Code "200" goes to onSuccess, followed by an optional
 * message. Several "user.1503xx" codes log the user out when LoginContext reports a logged-in
 * user, and fall back to onFailure otherwise. Code "user.150306" logs out with a toast without
 * checking login state. Every other code becomes a ResponeThrowable passed to onFailure, and a
 * null response is reported as a failure with code -1.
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
 * 统一请求结果处理
 */
internal fun <T> handleApiResult(
    onSuccess: (response: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit,
    resp: KBaseResp<T>?,
    onShowMessage: (String) -> Unit
) {
    if (resp != null) {
        when {
            resp.code == "200" -> {
                onSuccess(resp.data)

                // onShowMessage runs after onSuccess, and only when isNotNullValue accepts msg.
                if (resp.msg.isNotNullValue()) {
                    onShowMessage(resp.msg.isDefaultValue())
                }
            }
            resp.code == "user.150303" -> {
                // Unlike the other failures, code user.150303 also passes the response data,
                // together with the code and message, in a LoginErrorException.
                onFailure(KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg))
            }
            else -> {
                // The raw code and message are wrapped once here and reused by every branch that
                // falls back to onFailure.
                val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                when (throwable.code) {
                    "user.150300.1" -> {
                        // When logged in, this code calls outLoginAndShowDialog and skips both
                        // onFailure and the JPush alias removal done for the other logout codes.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            onFailure(throwable)
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // Codes user.150300.2 and user.150300 call outLogin with 0, while
                            // user.150304 and user.150305 below pass 1.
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
                    /**
                     * 已被其他设备登陆或USER账号/密码已被修改，退回登陆页面
                     */
                    "user.150306" -> {
                        // This branch never checks LoginContext or calls onFailure, so it toasts
                        // and logs out even when no user is logged in.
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
        // A null response yields the baselib ResponeThrowable with code -1 and an empty message,
        // which is a different class from the KExceptionHandle type used above.
        onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}
