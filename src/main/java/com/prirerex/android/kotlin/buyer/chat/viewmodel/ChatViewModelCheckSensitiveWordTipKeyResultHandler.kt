/*
 * Reacts to the tip-key response on the main thread. Code "200" stores the returned data as JSON
 * in shared preferences. A set of account error codes may end the session, and any other code
 * leads to no action.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.SensitiveWordEntity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.google.gson.Gson

fun checkSensitiveWordTipKeyResultHandler(resp: KBaseResp<SensitiveWordEntity>?) {
    if (resp != null) {
        if (resp.code == "200") {
            // Null data skips the save, so whatever is already stored under this key is left
            // unchanged.
            resp.data?.run{
                val keyContent = Gson().toJson(this)
                SPUtil.saveSP("sensitive_keyword_content", keyContent)
            }
            if (isNotNullValue(resp.msg)) {
                resp.msg.isDefaultValue()
            }

        }else if (resp.code == "user.150303") {
            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
        }else{
            // The response code and message are wrapped so the when below can match on the
            // wrapper's code. Codes not listed fall through to the empty else.
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            when(throwable.code){
                "user.150300.1" ->{
                    // The session-ending branches act only while a user is logged in. The
                    // exception is user.150306, which shows the account-out toast and logs out
                    // regardless of login state.
                    if (LoginContext.isLogin()){
                        outLoginAndShowDialog()
                    }
                }
                "user.150300.2","user.150300" ->{
                    if (LoginContext.isLogin()){
                        // The push alias is removed before logout. user.150300.2 and user.150300
                        // pass 0 to outLogin, while user.150304 and user.150305 pass 1.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                }
                "user.150304", "user.150305" -> {
                    if (LoginContext.isLogin()){
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }
                }
                "user.150306" -> {
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                }
            }

        }
    }else{
        ExceptionHandle.ResponeThrowable(-1, "")
    }
}
