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

@Suppress("SENSELESS_COMPARISON")
fun <T: Any> handleApiResult(
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit,
    result: KBaseResp<T>?,
    onShowMessage: (String) -> Unit
) {
    // A null result fails with code -1 and an empty message.
    if (result != null) {
        // Success is the string code "200"; any message is shown after onSuccess, and only when
        // present.
        if (result.code == "200") {
            onSuccess(result.data)
            if (result.msg.isNotNullValue()) {
                onShowMessage(result.msg.isDefaultValue())
            }
        } else if (result.code == "user.150303") {
            onFailure(KExceptionHandle.LoginErrorException(result.code, result.data, result.msg))
        } else {
            val exception = KExceptionHandle.ResponeThrowable(result.code, result.msg)
            // For these session codes a logged-in user is signed out instead of onFailure being
            // called; otherwise onFailure gets the exception.
            when (exception.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin())
                        outLoginAndShowDialog()
                    else
                        onFailure(exception)
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // The push alias is cleared before outLogin, which gets 0 here and 1 for
                        // 150304 and 150305.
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
                    // This code signs out even when not logged in, and never calls onFailure.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    onFailure(exception)
                }
            }
        }
    } else {
        onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}
