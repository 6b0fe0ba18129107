/*
 * Decides what follows a logout response. With no response, code "200", code "user.150303" or an
 * unlisted code, it calls showOutLoginDialog. The listed error codes are wrapped in a
 * KExceptionHandle.ResponeThrowable and dispatched by code. Most branches check
 * LoginContext.isLogin() first: a logged-in user goes through outLoginAndShowDialog, or has the
 * push alias deleted before outLogin(0) or outLogin(1). A logged-out user gets the dialog instead.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp

/**
 * 退出登录结果处理
 */
class OutLoginAndShowDialogResultHandler(
    private val resp: KBaseResp<Any>?
) {

    fun run() {
        if (resp != null) {
            if (resp.code == "200")
            //200没问题
            {
                val loginForkData = resp.data
                showOutLoginDialog()

                if (resp.msg.isNotNullValue()) { resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                showOutLoginDialog()
            } else {
                // Only the response code and message are carried into the throwable, and the
                // branch below is chosen by that code alone.
                val throwable = KExceptionHandle.ResponeThrowable(
                    resp.code,
                    resp.msg
                )
                // Example: code "user.150304" while logged in deletes the push alias and calls
                // outLogin(1). The same code while logged out only calls showOutLoginDialog.
                when (throwable.code) {
                    "user.150300.1" -> {
                        // Unlike the other logged-in branches, this one calls
                        // outLoginAndShowDialog rather than deleting the alias and calling
                        // outLogin.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            showOutLoginDialog()
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            showOutLoginDialog()
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            showOutLoginDialog()
                        }
                    }
                    "user.150306" -> {
                        // This code skips the login check, so the toast, alias removal and
                        // outLogin(0) happen whether or not LoginContext reports a login.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            showOutLoginDialog()
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            showOutLoginDialog()
                        }
                    }
                    else -> {
                        showOutLoginDialog()
                    }
                }
            }
        } else {
            showOutLoginDialog()
        }
    }
}
