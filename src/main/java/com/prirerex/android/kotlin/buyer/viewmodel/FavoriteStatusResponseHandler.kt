/*
 * Acts on a status-check response on the main thread. A null response gives an error toast. Code
 * "200" stores the first returned entry in statusFavorite, and "user.150303" toasts a login-error
 * message. Any other code is wrapped in a ResponeThrowable, and a second switch on that code
 * either logs the user out or toasts the message.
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
import com.prirerex.android.kotlin.buyer.model.FavoriteStatusEntity
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

/**
 * 处理状态检查的 HTTP 响应。
 */
fun FavoriteViewModel.handleStatusResponse(resp: KBaseResp<List<FavoriteStatusEntity>>?) {
    if (resp == null) {
        ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").message)
        return
    }

    val code = resp.code
    when (code) {
        "user.150303" -> {
            val loginErrorException =
                KExceptionHandle.LoginErrorException(code, resp.data, resp.msg)
            ToastUtil.show(loginErrorException.message)
        }

        "200" -> {
            val responeList = resp.data
            // firstOrNull keeps this null-safe: data [a, b] stores a, while an empty list or null
            // data stores null and clears any earlier status.
            statusFavorite.value = responeList?.firstOrNull()
            val msg = resp.msg
            if (msg.isNotNullValue()) {
                msg.isDefaultValue()
            }
        }

        else -> {
            // This wrapper supplies the display text for every fallback toast below, and the inner
            // switch reads the code back from it rather than from resp.
            val originErrorException =
                KExceptionHandle.ResponeThrowable(code, resp.msg)
            val showMsg = originErrorException.message
            when (originErrorException.code) {
                "user.150300.1" -> {
                    // Codes user.150300, user.150300.1, user.150300.2, user.150304 and user.150305
                    // act only when LoginContext reports a logged-in session; a logged-out user
                    // only sees the toast.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        ToastUtil.show(showMsg)
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // outLogin gets 0 for user.150300 and user.150300.2 and 1 for user.150304
                        // and user.150305; that argument is the only difference between these
                        // branches.
                        outLogin(0)
                    } else {
                        ToastUtil.show(showMsg)
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        ToastUtil.show(showMsg)
                    }
                }

                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(showMsg)
                    }
                }

                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(showMsg)
                    }
                }

                "user.150306" -> {
                    // user.150306 has no login check: it toasts the account_out string and calls
                    // outLogin(0) whether or not a session is active.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }

                else -> {
                    ToastUtil.show(showMsg)
                }
            }
        }
    }
}
