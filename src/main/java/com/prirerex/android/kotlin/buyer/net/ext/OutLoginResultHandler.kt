/*
 * Decides what follows a logout response, given two cleanup kinds: type for success and errorType
 * for the fallbacks. Code "200" calls cleanLoginInfo(type). A null response, code "user.150303"
 * and unlisted codes call cleanLoginInfo(errorType). The listed error codes are wrapped in a
 * KExceptionHandle.ResponeThrowable and dispatched by code. Most branches check
 * LoginContext.isLogin() first: a logged-in user goes through outLoginAndShowDialog, or has the
 * push alias deleted before outLogin(0) or outLogin(1), while a logged-out user gets
 * cleanLoginInfo(errorType).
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
class OutLoginResultHandler(
    private val resp: KBaseResp<Any>?,
    private val type: Int,
    private val errorType: Int
) {

    fun run() {
        if (resp != null) {
            if (resp.code == "200")
            //200没问题
            {
                val loginForkData = resp.data
                // This is the only place type reaches cleanLoginInfo. Every other cleanLoginInfo
                // call in this method passes errorType.
                cleanLoginInfo(type)

                if (resp.msg.isNotNullValue()) { resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                cleanLoginInfo(errorType)
            } else {
                val throwable = KExceptionHandle.ResponeThrowable(
                    resp.code,
                    resp.msg
                )
                // Example: with type 1 and errorType 2, code "user.150300" while logged out calls
                // cleanLoginInfo(2). While logged in, it deletes the alias and calls outLogin(0),
                // and cleanLoginInfo is not called.
                when (throwable.code) {
                    "user.150300.1" -> {
                        // Unlike the other logged-in branches, this one calls
                        // outLoginAndShowDialog rather than deleting the alias and calling
                        // outLogin.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            cleanLoginInfo(errorType)
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            cleanLoginInfo(errorType)
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            cleanLoginInfo(errorType)
                        }
                    }
                    "user.150306" -> {
                        // This code skips the login check, so the toast, alias removal and
                        // outLogin(0) happen regardless of login state, and neither type nor
                        // errorType is used.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            cleanLoginInfo(errorType)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            cleanLoginInfo(errorType)
                        }
                    }
                    else -> {
                        cleanLoginInfo(errorType)
                    }
                }
            }
        } else {
            cleanLoginInfo(errorType)
        }
    }
}
