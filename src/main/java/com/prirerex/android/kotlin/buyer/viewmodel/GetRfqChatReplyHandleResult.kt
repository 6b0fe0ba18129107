/*
 * Reacts on the main thread to the response of the chat reply request, acting only on account
 * error codes. Success and user.150303 lead to no visible action. Any other code is wrapped in
 * KExceptionHandle.ResponeThrowable and matched against a fixed set of user codes, which log the
 * user out, clear the JPush alias or show a dialog. A null response never reaches these branches.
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

internal class GetRfqChatReplyHandleResult(private val resp: KBaseResp<Any>?) {

    fun handle() {
        resp?.run {
            when {
                code == "200" -> {
                    if (msg.isNotNullValue()) {
                        msg.isDefaultValue()
                    }
                }
                // This code is matched before the else branch, so it never reaches the logout
                // mapping below and nothing happens.
                code == "user.150303" -> { //登陆异常

                }
                else -> {
                    // account error codes: log out where needed
                    when (KExceptionHandle.ResponeThrowable(code, msg).code) {
                        "user.150300.1" -> {
                            // Every branch except user.150306 first checks isLogin, so a user who
                            // is already logged out is not logged out again.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // In each branch that calls outLogin, the JPush alias is deleted
                                // first.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                        }
                        "user.150304" -> {
                            // user.150304 and user.150305 pass 1 to outLogin, while user.150300,
                            // user.150300.2 and user.150306 pass 0.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }
                        }
                        "user.150306" -> {
                            // Unlike the other codes, user.150306 skips the isLogin check and
                            // always shows the account_out toast before logging out.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {

                        }
                    }
                }
            }

        } ?: ExceptionHandle.ResponeThrowable(-1, "")
    }
}
