/*
 * Interprets a chat reply response by its code string. "200" is success and "user.150303" is a
 * login error. Any other code is treated as a server error, and some user codes from it end the
 * session. A null response skips the whole when block.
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

internal class RfiChatReplyResult(private val result: KBaseResp<Any>?) {

    operator fun invoke() {
        result?.let {
            when {
                it.code == "200" -> {
                    //获取数据成功
                    val data = it.data
                    if (it.msg.isNotNullValue() && it.msg.isDefaultValue().isNotEmpty()) {
                    }
                }
                it.code == "user.150303" -> {
                    //登录错误
                    val loginErrorException =
                        KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                }
                else -> {
                    //服务器返回的错误
                    val error = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                    // Codes other than the six cases below fall through with no action.
                    when (error.code) {
                        "user.150300" -> {
                            // Most session-ending branches first check LoginContext.isLogin(), so
                            // a user who is not logged in triggers nothing.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                // user.150300 and user.150300.2 clear the JPush alias and call
                                // outLogin with 0, while user.150304 and user.150305 do the same
                                // with 1.
                                outLogin(0)
                            }
                        }
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                // user.150300.1 leaves the JPush alias in place and uses
                                // outLoginAndShowDialog instead of outLogin.
                                outLoginAndShowDialog()
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                        }
                        "user.150304" -> {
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
                            // user.150306 is the one branch that runs without the login check. It
                            // shows the account_out toast before clearing the alias and logging
                            // out with 0.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }
                }
            }
        }
        if (result == null) {
            ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}
