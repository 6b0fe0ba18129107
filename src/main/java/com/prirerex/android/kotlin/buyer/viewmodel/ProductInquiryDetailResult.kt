/*
 * Turns an inquiry detail response into UI effects. It is not suspend and switches no dispatcher,
 * so it runs entirely on the caller's thread. A "200" code publishes the data to
 * mSendInquiryResultData and then records a view event through trackSAGsRFIView with the given
 * path type. Other codes become logout actions or toasts; unlike the message-inquiry handler,
 * signed-out users see the error message instead of nothing. A null response still produces a
 * toast.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.resp.SendInquiryResp

//处理请求回来的数据情况
fun SendInquiryViewModel.showProductInquiryDetailResult(resp: KBaseResp<SendInquiryResp>?, mInquiryPathType: String) {

    if (resp != null) {
        if ("200" == resp.code) {

            mSendInquiryResultData.value = resp.data
            // Tracking runs only after a successful response, once the data has been published,
            // and mInquiryPathType is passed through unchanged.
            trackSAGsRFIView(mInquiryPathType)
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
            
        } else if ("user.150303" == resp.code) {
            // Here the message of a LoginErrorException built from the code, data and msg is shown
            // to the user as a toast.
            val error = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            ToastUtil.show(error.message)
        } else {
            val exceptionHandle = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // 未登录时提示错误信息
            when (exceptionHandle.code) {
                "user.150300.1" -> {
                    // For the login-checked codes below, a logged-in user is signed out, while a
                    // signed-out user just sees the server message because there is no session to
                    // end.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        ToastUtil.show(exceptionHandle.message)
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        ToastUtil.show(exceptionHandle.message)
                    }
                }
                "user.150300" -> {
                    // Same handling as user.150300.2, alias deletion then outLogin(0); the
                    // user.150304 and user.150305 branches differ only in passing 1.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        ToastUtil.show(exceptionHandle.message)
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(exceptionHandle.message)
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(exceptionHandle.message)
                    }
                }
                "user.150306" -> {
                    // user.150306 skips the login check, so even a signed-out user gets the
                    // account_out toast and an outLogin(0) call.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    // Any code not listed above, including a null one, lands here and toasts the
                    // message carried by ResponeThrowable.
                    ToastUtil.show(exceptionHandle.message)
                }
            }

        }
    } else {
        // A null resp has no code or message to use, so a ResponeThrowable built with code -1
        // supplies the toast text.
        val throwable = ExceptionHandle.ResponeThrowable(-1, "")
        ToastUtil.show(throwable.message)
    }
}
