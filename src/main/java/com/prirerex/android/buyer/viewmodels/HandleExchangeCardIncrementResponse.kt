/*
 * Interprets the card-increment response once it is back on the main thread. Code "200" sets the
 * exchange state to 0. Session codes either sign a logged-in user out or fall through to
 * applyExchangeCardIncrementError, which also receives every other failure.
 */
package com.prirerex.android.buyer.viewmodels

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

internal fun NewSupplierDetailsViewModel.handleExchangeCardIncrementResponse(
    resp: KBaseResp<Any?>?
) {
    if (resp != null) {
        if (resp.code != "200") {
            // This code alone is wrapped as a LoginErrorException that also carries the response
            // data.
            if (resp.code == "user.150303") {
                applyExchangeCardIncrementError(
                    KExceptionHandle.LoginErrorException(
                        resp.code,
                        resp.data,
                        resp.msg
                    )
                )
            } else {
                val throwable =
                    com.example.ktbaselib.net.KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // The session codes below sign out a logged-in user and skip the error mapper, so
                // dataStatus is not reset. Example: "user.150304" with isLogin true deletes the
                // push alias and calls outLogin(1). With isLogin false it reaches the error
                // mapper, whose state mapping ignores it.
                when (throwable.code) {
                    "user.150300.1" -> {
                        // Signs out through outLoginAndShowDialog without deleting the push alias
                        // here.
                        if (LoginContext.isLogin) outLoginAndShowDialog() else applyExchangeCardIncrementError(
                            throwable
                        )
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            applyExchangeCardIncrementError(throwable)
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            applyExchangeCardIncrementError(throwable)
                        }
                    }
                    "user.150304" -> {
                        // user.150304 and user.150305 pass 1 to outLogin, while user.150300 and
                        // user.150300.2 pass 0.
                        if (LoginContext.isLogin) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            applyExchangeCardIncrementError(throwable)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            applyExchangeCardIncrementError(throwable)
                        }
                    }
                    "user.150306" -> {
                        // Shows the account_out message, then signs out without checking
                        // LoginContext.isLogin.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        applyExchangeCardIncrementError(throwable)
                    }
                }
            }
        } else {
            // Success state 0 stays apart from 2 and 1, which the error mapper sets for user.1613
            // and user.1614.
            _exchangeCardIncrementData.value = 0

            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        }
    } else {
        // Reached when exchangeCardIncrementApiCall had no API service or its call threw.
        applyExchangeCardIncrementError(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}
