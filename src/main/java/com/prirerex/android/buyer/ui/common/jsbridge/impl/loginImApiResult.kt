/*
 * Turns the chat-token response into either an IM login or a logout reaction. Code "200" passes
 * tencentId and signature to wrap.imLogin. Several "user.1503xx" codes delete the JPush alias and
 * log the user out, most of them only while the user is still logged in.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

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

internal suspend fun loginImApiResult(resp: KBaseResp<ChatModel>?, wrap: JSBridgeHandlerWrap) {
    if (resp != null) {
        // For example, code "200" with data present logs into IM with the returned id and
        // signature, while "200" with null data skips imLogin.
        if (resp.code.equals("200")) {
            resp.data?.also {
                wrap.imLogin(it.tencentId, it.signature)
            }
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if (resp.code.equals("user.150303")) {
            KExceptionHandle.LoginErrorException(
                resp.code,
                resp.data,
                resp.msg
            )
        } else {
            // Codes other than "200" and "user.150303" are matched on the ResponeThrowable's code;
            // a code not listed below falls through with no action.
            KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                .also {
                    when (it.code) {
                        "user.150300.1" -> {
                            // Only this case uses outLoginAndShowDialog, and it leaves the push
                            // alias in place.
                            if (LoginContext.isLogin()){
                                outLoginAndShowDialog()
                            }
                        }

                        "user.150300.2" -> {
                            if (LoginContext.isLogin()){
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()){
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                        }
                        "user.150304" -> {
                            // 150304 and 150305 pass 1 to outLogin, where 150300 and 150300.2 pass
                            // 0.
                            if (LoginContext.isLogin()){
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()){
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }
                        }
                        "user.150306" -> {
                            // Unlike the other logout codes, 150306 is handled without a login
                            // check, so the account_out toast, the alias removal and outLogin(0)
                            // always run.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }
                }
        }
    } else {
        ExceptionHandle.ResponeThrowable(-1, "")
            .also {
            }
    }
}
