/*
 * Routes a server response to callbacks based on its code string. Code "200" passes the data to
 * onSuccess and then any message to onShowMessage. "user.150303" becomes a LoginErrorException.
 * Several "user.1503xx" session codes start a logout only while LoginContext reports a login, and
 * otherwise fail like any other code. A null result fails with code -1.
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

fun ApiCallResult(
    onSuccess: (data: Any?) -> Unit,
    onFailure: (Throwable) -> Unit,
    result: KBaseResp<out Any>?,
    onShowMessage: (String?) -> Unit
) {

    // The if/else chain evaluates to Unit, which is non-null, so the elvis branch below runs only
    // for a null result.
    result?.run {
        if (this.code == "200") {
            onSuccess(this.data)
            // The message is forwarded only after onSuccess, only when isNotNullValue holds, and
            // it passes through isDefaultValue first.
            if (this.msg.isNotNullValue()) {
                onShowMessage(this.msg.isDefaultValue())
            }
        } else if (this.code == "user.150303") {
            // Unlike the generic error below, this exception also carries data alongside code and
            // msg.
            onFailure(KExceptionHandle.LoginErrorException(this.code, this.data, this.msg))
        } else {
            // Built before the when, so unmatched codes and logged-out session codes report the
            // same exception object.
            val exception = KExceptionHandle.ResponeThrowable(this.code, this.msg)
            // Session and login state error codes
            when (exception.code) {
                "user.150300.1" -> {
                    // For a logged-out user, these session codes are reported through onFailure as
                    // ordinary errors.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    }else{
                        onFailure(exception)
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // The JPush alias is deleted before outLogin. Codes 150304 and 150305 pass
                        // 1 and the others pass 0.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }else{
                        onFailure(exception)
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }else{
                        onFailure(exception)
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }else{
                        onFailure(exception)
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }else{
                        onFailure(exception)
                    }
                }
                "user.150306" -> {
                    // Unlike the other session codes, 150306 ignores login state and never calls
                    // onFailure.
                    ToastUtil.show(
                        GSApplication.getInstance()
                            .getString(R.string.account_out)
                    )
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    onFailure(exception)
                }
            }
        }
    } ?: run {
        // Uses ExceptionHandle's type with numeric code -1, not the KExceptionHandle type used
        // above.
        onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}
