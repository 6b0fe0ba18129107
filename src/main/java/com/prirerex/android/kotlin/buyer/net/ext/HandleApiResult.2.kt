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
 * @Description 请求结果处理.
 */
fun <T> handleApiResult(
    resp: KBaseResp<T>?,
    onSuccess: ((data: T) -> Unit),
    onFailure: ((error: Throwable) -> Unit),
    onShowMessage: ((message: String) -> Unit),
) {
    // A null response goes to onFailure with code -1 and an empty message.
    if (resp != null) {
        when (resp.code) {

            "200" -> {
                // data is passed as it is, so onSuccess may receive null.
                onSuccess.invoke(resp.data)
                // The server message is shown only when msg has a value, after onSuccess has run.
                if (resp.msg.isNotNullValue()) {
                    onShowMessage.invoke(resp.msg.isDefaultValue())
                }
            }
            "user.150303" -> {
                // This code also hands resp.data to onFailure inside the exception.
                onFailure.invoke(KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg))
            }
            else -> {
                val errorResponeThrowable =
                    KExceptionHandle.ResponeThrowable(code = resp.code, errMsg = resp.msg)
                // For the session codes below, a logged-in user is logged out and onFailure is not
                // called. onFailure is called only when no one is logged in.
                when (errorResponeThrowable.code) {
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            // The push alias is deleted before logout.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150306" -> {
                        // This code always shows the toast and logs out, whether or not the user
                        // is logged in, and never calls onFailure.
                        ToastUtil.show(
                            GSApplication.getInstance()
                                .getString(R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        onFailure.invoke(errorResponeThrowable)
                    }
                }
            }
        }
    } else {
        onFailure.invoke(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}
