/*
 * Turns one chat-login response into a single outcome. A "200" response with a ChatModel payload
 * passes its tencentId and signature to viewModel.imLogin along with the success and failure
 * callbacks, and a "200" response without a payload calls loginFailBlock. Other codes are matched
 * one by one: several account codes sign the user out, most of them only when LoginContext reports
 * a login, while "user.150303", unmatched codes and a null response call loginFailBlockOnError.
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
import com.prirerex.android.kotlin.buyer.chat.model.ChatModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

/**
 * The response is fixed at construction, and handle() reads only these fields and LoginContext, so
 * calling it again repeats the same branch and the same callbacks.
 */
internal class ChatViewModelOnChatLoginApiCallHandler(
    private val resp: KBaseResp<*>?,
    private val viewModel: ChatViewModel,
    private val loginSuccessBlock: () -> Unit,
    private val loginFailBlock: () -> Unit,
    private val loginFailBlockOnError: () -> Unit
) {

    fun handle() {
        if (resp != null) {
            // Only the exact string "200" counts as success; every other code, including an empty
            // one, goes to the error branch below.
            if (resp.code == "200") {
                // A null payload takes the else branch, and a non-null payload of another type
                // makes this cast throw out of handle().
                val data = (resp.data as ChatModel?)
                if (data != null) {
                    // 拉取腾讯聊天IM
                    viewModel.imLogin(
                        data.tencentId,
                        data.signature,
                        loginSuccessBlock,
                        loginFailBlock
                    )
                } else {
                    // 获取腾讯聊天id失败
                    loginFailBlock()
                }

                if (resp.msg.isNotNullValue()) {
                    // The result is not used
                    resp.msg.isDefaultValue()
                }
            } else {
                // This code skips the mapping below and only fires loginFailBlockOnError.
                if (resp.code == "user.150303") {
                    KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                    loginFailBlockOnError()
                } else {
                    //过滤code
                    val responseThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)

                    // Codes are matched as whole strings, so "user.150300.1" and "user.150300.2"
                    // get their own branches, and a code such as "user.150300.3" falls to else.
                    when (responseThrowable.code) {
                        "user.150300.2" -> {
                            // Signs out only when a user is logged in, deleting the push alias
                            // first; the two 150300 codes pass 0 to outLogin, and the 150304 and
                            // 150305 codes pass 1.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                loginFailBlockOnError()
                            }
                        }

                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                loginFailBlockOnError()
                            }
                        }

                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                loginFailBlockOnError()
                            }
                        }

                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                loginFailBlockOnError()
                            }
                        }

                        "user.150306" -> {
                            // Unlike the other codes, this branch does not consult LoginContext:
                            // it shows a toast, deletes the alias and calls outLogin(0) even when
                            // no user is logged in.
                            ToastUtil.show(
                                GSApplication.getInstance().getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                // This path leaves the push alias in place and hands sign-out to
                                // outLoginAndShowDialog.
                                outLoginAndShowDialog()
                            } else {
                                loginFailBlockOnError()
                            }
                        }

                        else -> loginFailBlockOnError()

                    }
                }
            }
        } else {
            // A null response, from a missing interface, ends in the error callback.
            ExceptionHandle.ResponeThrowable(-1, "")
            // With no response at all, the error callback is the only outcome.
            loginFailBlockOnError()
        }
    }
}
