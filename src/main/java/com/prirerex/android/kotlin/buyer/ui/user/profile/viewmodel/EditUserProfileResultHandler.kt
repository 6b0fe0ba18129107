/*
 * Turns a profile edit response into a toast, one of the caller's callbacks, or a logout. Code
 * "200" calls onSuccessResult. "user.150303" and unmatched codes show the message and call
 * onErrorResult. The user.150300 codes and 150304/150305 log out only when LoginContext reports a
 * logged-in user, and otherwise fall back to the toast and error callback. "user.150306" logs out
 * regardless, and a null response counts as an error.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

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

/**
 * 修改用户信息结果处理.
 *
 * @param onErrorResult 需要回调处理失败的响应
 */
internal fun handleEditUserProfileResult(
    resp: KBaseResp<Any?>?, onSuccessResult: () -> Unit,
    onErrorResult: () -> Unit,
) {
    // editUserProfileApiCall passes null here when the request threw or could not be made.
    if (null != resp) {
        when (val code = resp.code) {
            "200" -> {
                val colorInfo = resp.data
                onSuccessResult()
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            }
            "user.150303" -> {
                // Only this code builds a LoginErrorException, which carries resp.data as well as
                // the message; the user is not logged out.
                val exception = KExceptionHandle.LoginErrorException(code, resp.data, resp.msg)
                exception.message?.let { msg -> ToastUtil.show(msg) }
                onErrorResult()
            }
            else -> {
                // Every other code is wrapped in ResponeThrowable, and the nested when matches on
                // its code; a null message shows no toast.
                val exception = KExceptionHandle.ResponeThrowable(code, resp.msg)
                when (exception.code) {
                    "user.150300.1" -> {
                        // A logged-in user goes through outLoginAndShowDialog without
                        // onErrorResult, so the caller's error handling does not run on this path.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            exception.message?.let { msg -> ToastUtil.show(msg) }
                            onErrorResult()
                        }
                    }
                    "user.150300.2" -> {
                        // When the user is logged in, the push alias is deleted before
                        // outLogin(0). The same order repeats for user.150300, and for 150304 and
                        // 150305 with outLogin(1).
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            exception.message?.let { msg -> ToastUtil.show(msg) }
                            onErrorResult()
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            exception.message?.let { msg -> ToastUtil.show(msg) }
                            onErrorResult()
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            exception.message?.let { msg -> ToastUtil.show(msg) }
                            onErrorResult()
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            exception.message?.let { msg -> ToastUtil.show(msg) }
                            onErrorResult()
                        }
                    }
                    "user.150306" -> {
                        // This code skips the LoginContext check and shows the account_out string
                        // instead of the server message; onErrorResult is not called.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        exception.message?.let { msg -> ToastUtil.show(msg) }
                        onErrorResult()
                    }
                }
            }
        }
    } else {
        // With no response there is no server code or message, so the toast text comes from a
        // ResponeThrowable built with code -1.
        ExceptionHandle.ResponeThrowable(-1, "").message?.let { ToastUtil.show(it) }
        onErrorResult()
    }
}
