/*
 * Turns the chat-to-supplier count response into the _mChatAccount flag and, for some account
 * error codes, logs the user out. Code "200" sets the flag true. A null response, "user.150303" or
 * an unmatched error code sets it false. The "user.150300*", "user.150304" and "user.150305" codes
 * log out when LoginContext reports a logged-in user, and otherwise set the flag false.
 * "user.150306" always shows a toast and logs out.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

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

fun ChatViewModel.handleChatToSupplierCountResult(resp: KBaseResp<*>?) {
    when {
        resp != null -> {

            when {
                // Only the exact string "200" counts as success. Every other code either leaves
                // the flag false or triggers a logout.
                resp.code == "200" -> {

                    val data = resp.data
                    _mChatAccount.value =  true

                    if (resp.msg.isNotNullValue()) { resp.msg.isDefaultValue()
                    }

                }

                resp.code == "user.150303" -> {

                    val e = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)

                    //登陆异常
                    _mChatAccount.value = false

                }

                else -> {

                    //其他业务错误尝试统一处理
                    val e = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)

                    // The code is wrapped in a ResponeThrowable and matched on e.code. In the
                    // logged-in branches below, _mChatAccount is left unchanged.
                    when (e.code) {

                        "user.150300.1" -> {

                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                _mChatAccount.value = false
                            }
                        }

                        "user.150300.2" -> {

                            if (LoginContext.isLogin()) {
                                // Unlike "user.150300.1", this code clears the push alias and
                                // calls outLogin(0) instead of showing a dialog.
                                CommonUtil.deleteJPushAlias();
                                outLogin(0)
                            } else {
                                _mChatAccount.value = false
                            }
                        }

                        "user.150300" -> {

                            if (LoginContext.isLogin()) {

                                CommonUtil.deleteJPushAlias();
                                outLogin(0)
                            } else {
                                _mChatAccount.value = false
                            }
                        }

                        "user.150304" -> {

                            if (LoginContext.isLogin()) {

                                CommonUtil.deleteJPushAlias();
                                // Codes "user.150304" and "user.150305" pass 1 to outLogin, where
                                // the "user.150300" codes pass 0.
                                outLogin(1)
                            } else {
                                _mChatAccount.value = false
                            }

                        }

                        "user.150305" -> {

                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias();
                                outLogin(1)
                            } else {
                                _mChatAccount.value = false
                            }
                        }

                        "user.150306" -> {

                            // There is no login check here, so the toast, alias removal and
                            // outLogin(0) run whether or not a user is logged in, and
                            // _mChatAccount is not touched.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))

                            CommonUtil.deleteJPushAlias();
                            outLogin(0)

                        }

                        else -> {
                            _mChatAccount.value = false

                        }


                    }

                }

            }
        }

        else -> {

            // A null response is treated as failure. requestChatToSupplierCount passes null after
            // an exception or when the interface is missing.
            val e = ExceptionHandle.ResponeThrowable(-1, "")
            _mChatAccount.value = false
        }
    }
}
