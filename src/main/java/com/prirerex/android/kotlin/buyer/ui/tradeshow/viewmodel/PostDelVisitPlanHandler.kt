/*
 * Turns a visit-plan delete response into UI state or session actions. A "200" code with non-null
 * data posts the row position to _delVisitPlant; other codes are wrapped as response throwables
 * and matched against user error codes, where a logged-in user may be logged out, have the push
 * alias removed or see a dialog.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

fun SupplierOperateViewModel.handlePostDelVisitPlanResult(resp: KBaseResp<Boolean>?, position: Int) {
    if (resp != null) {
        when (resp.code) {
            "200" -> {
                // A 200 with null data leaves _delVisitPlant unchanged, so no position is emitted.
                if (resp.data != null) {
                    _delVisitPlant.value = position
                }

                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            }
            "user.150303" -> {
                KExceptionHandle.LoginErrorException(
                    resp.code,
                    resp.data,
                    resp.msg
                )
            }
            else -> {
                // Every other code, including non-user ones, is wrapped with its code and message
                // so the inner switch can match on ex.code.
                val ex =
                    KExceptionHandle.ResponeThrowable(
                        resp.code,
                        resp.msg
                    )

                when (ex.code) {
                    "user.150300.1" -> {
                        // Each session branch except 150306 acts only when a user is logged in; a
                        // logged-out user gets no logout or dialog.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            ex
                        }
                    }
                    "user.150300.2" -> {
                        // 150300.2 and 150300 run the same steps: remove the push alias, then call
                        // outLogin(0).
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            ex
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            ex
                        }
                    }
                    "user.150304" -> {
                        // 150304 and 150305 differ from those only in passing 1 to outLogin.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ex
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ex
                        }
                    }
                    "user.150306" -> {
                        // 150306 skips the login check: it toasts the account_out string, removes
                        // the push alias and calls outLogin(0) even when no user is logged in.
                        ToastUtil.show(GSApplication.getInstance().getString(com.prirerex.android.buyer.R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        ex
                    }
                }
            }
        }
    } else {
        ExceptionHandle.ResponeThrowable(-1, "")
    }
}
