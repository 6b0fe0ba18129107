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
 * Routes resp by its code string. Only "200" calls onSuccess. Session codes log the user out, and
 * anything unmatched goes to onFailure.
 */
fun handleApiResult(
    onSuccess: (result: Any?) -> Unit,
    onFailure: (e: Throwable) -> Unit,resp: KBaseResp<*>?) {

    if (resp != null) {
        if (resp.code == "200") {
            onSuccess(resp.data)
            if(isNotNullValue(resp.msg)&& isDefaultValue(resp.msg)){

            }
        } else if (resp.code == "user.150303") {
            // Unlike other errors, this keeps resp.data in the LoginErrorException.
            onFailure(KExceptionHandle.LoginErrorException(resp.code, resp.data,resp.msg))
        } else {
            val catchExceptionThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)

            when (catchExceptionThrowable.code) {
                "user.150300.1" -> {
                    // Session codes force logout only while logged in, and then onFailure is not
                    // called. Logged-out users get onFailure instead.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // "user.150300.2" and "user.150300" pass 0, while "user.150304" and
                        // "user.150305" pass 1.
                        outLogin(0)
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }
                "user.150306"  -> {   //退出账号
                    // This code logs out whatever the login state and never calls onFailure.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    onFailure(catchExceptionThrowable)
                }
            }
        }
    } else {
        // A null resp fails with code -1 and an empty message.
        onFailure(ExceptionHandle.ResponeThrowable(-1,""))
    }
}
