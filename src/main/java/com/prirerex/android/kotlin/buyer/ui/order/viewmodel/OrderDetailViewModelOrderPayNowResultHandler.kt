/*
 * Routes the pay-now response. On code "200", a non-empty URL is published to _orderDetailPayNow;
 * otherwise the detail reloads. Other codes either log the user out or show the message through
 * _showRefuseEuUserDialog, mostly followed by a reload of the order detail, while "order.2004"
 * shows the message without reloading. A null response is cast and handled the same way as
 * orderPayNowApiCallHandler.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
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

internal suspend fun OrderDetailViewModel.orderPayNowResultHandler(result: KBaseResp<String>?) {
    if (result != null) {
        // Codes arrive as strings, so success is matched against the text "200".
        if (result.code == "200") {
            //成功
            if (result.data.isNotNullEmpty()) {
                _orderDetailPayNow.value = result.data
            } else onLoadOrderDetailData()

            if (result.msg.isNotNullValue()) {
                val msg = result.msg.isDefaultValue()
                // This tests the live value, not result.data, so the message shows only when no
                // URL is published; a URL left over from an earlier call also suppresses it.
                if (_orderDetailPayNow.value.isNullOrEmpty()) {
                    _showRefuseEuUserDialog.value = msg
                }
            }
        } else if (result.code == "user.150303") {
            //登录失败
            val responeThrowable = (KExceptionHandle.LoginErrorException(
                code = result.code,
                data = result.data,
                errorMessage = result.msg
            ) as Throwable) as? KExceptionHandle.ResponeThrowable
            // The LoginErrorException is widened and safe-cast. If the cast fails, or the code
            // differs from "order.2004", any message is shown and the detail reloads.
            if (responeThrowable == null || responeThrowable.code != "order.2004") {
                if (responeThrowable != null) {
                    _showRefuseEuUserDialog.value = responeThrowable.message
                }
                onLoadOrderDetailData()
            } else {
                _showRefuseEuUserDialog.value = responeThrowable.message
            }
        } else {
            //异常
            val responeThrowable =
                KExceptionHandle.ResponeThrowable(code = result.code, errorMessage = result.msg)
            // The account codes share one pattern: when LoginContext.isLogin() is true the session
            // is ended, otherwise the message is shown and the detail reloads. For example,
            // "user.150304" with a logged-in user deletes the push alias and calls outLogin(1).
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        // Only this code uses outLoginAndShowDialog, and it does not delete the
                        // push alias.
                        outLoginAndShowDialog()
                    } else if (responeThrowable.code == "order.2004") {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                    } else {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                        onLoadOrderDetailData()
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // The "user.150300" variants pass 0 to outLogin, while "user.150304" and
                        // "user.150305" pass 1.
                        outLogin(0)
                    } else if (responeThrowable.code == "order.2004") {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                    } else {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                        onLoadOrderDetailData()
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else if (responeThrowable.code == "order.2004") {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                    } else {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                        onLoadOrderDetailData()
                    }
                }

                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else if (responeThrowable.code == "order.2004") {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                    } else {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                        onLoadOrderDetailData()
                    }
                }

                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else if (responeThrowable.code == "order.2004") {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                    } else {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                        onLoadOrderDetailData()
                    }
                }

                "user.150306" -> {
                    // Unlike the other account codes, this one ignores login state: it always
                    // shows the account_out toast, deletes the alias and calls outLogin(0).
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }

                else -> {
                    // Any unlisted code shows its message; "order.2004" stops there, while every
                    // other unlisted code also reloads the detail.
                    if (responeThrowable.code != "order.2004") {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                        onLoadOrderDetailData()
                    } else {
                        _showRefuseEuUserDialog.value = responeThrowable.message
                    }
                }

            }
        }
    } else {
        // A missing response is turned into an ExceptionHandle.ResponeThrowable and safe-cast to
        // the K type. A failed cast skips the message and only reloads, mirroring
        // orderPayNowApiCallHandler.
        val responeThrowable = (ExceptionHandle.ResponeThrowable(
            -1,
            ""
        ) as Throwable) as? KExceptionHandle.ResponeThrowable
        if (responeThrowable != null && responeThrowable.code == "order.2004") {
            _showRefuseEuUserDialog.value = responeThrowable.message
        } else {
            if (responeThrowable != null) {
                _showRefuseEuUserDialog.value = responeThrowable.message
            }
            onLoadOrderDetailData()
        }
    }
}
