/*
 * Routes a nullable KBaseResp by its string code to a success callback, a failure callback or a
 * logout flow. A null response and every unlisted code become failures, and "200" passes data to
 * onSuccess. The user.1503xx codes force a logout only while LoginContext reports a logged-in
 * user; otherwise they reach onFailure like any other error. "user.150306" always logs out. In the
 * logout branches neither callback runs.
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
 * 按返回码分发请求结果，登录相关错误码会触发退出登录
 */
inline fun <T> KBaseResp<T>?.dispatchApiResult(
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    if (this == null) {
        // A missing response has no server code, so the failure uses code -1 and an empty message.
        onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
        return
    }
    if (this.code == "200") {
        onSuccess(data)
        if (msg.isNotNullValue()) {
            msg.isDefaultValue()
        }
        return
    }
    // This is checked before the general exception is built, so this code keeps the response data
    // inside a LoginErrorException and never logs out.
    if (this.code == "user.150303") {
        onFailure(KExceptionHandle.LoginErrorException(this.code, data, msg))
        return
    }
    // One exception is built for all remaining codes, and its code drives the when below.
    val exception = KExceptionHandle.ResponeThrowable(this.code, msg)

    when (exception.code) {
        "user.150300.1" -> {
            if (LoginContext.isLogin()) {
                // Unlike the other logout branches, this one does not delete the push alias first.
                outLoginAndShowDialog()
            } else {
                onFailure(exception)
            }
        }

        "user.150300.2" -> {
            if (LoginContext.isLogin()) {
                // The push alias is removed before outLogin so the device is unbound while the
                // session is cleared.
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            } else {
                onFailure(exception)
            }
        }

        "user.150300" -> {
            if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            } else {
                onFailure(exception)
            }
        }

        "user.150304" -> {
            if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(1)
            } else {
                onFailure(exception)
            }
        }

        "user.150305" -> {
            if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(1)
            } else {
                onFailure(exception)
            }
        }

        "user.150306" -> {
            // Login state is not checked here, so the toast, alias removal and logout run even for
            // a logged-out user, and onFailure is never called.
            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
            CommonUtil.deleteJPushAlias()
            outLogin(0)
        }

        else -> {
            // Any other code, for example "500", reaches onFailure with the server code and msg.
            onFailure(exception)
        }
    }
}
