/*
 * Asks the server whether the call in a given chat is active and publishes the answer as a Boolean
 * in the view model's callStatusResult. The request runs on the IO dispatcher, and all handling of
 * the response happens on Main. A response with code "200" posts its data as the status.
 * Session-related error codes can log the user out instead of posting a value. A missing API
 * interface, a thrown exception and every other code end in false.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun VideoCallViewModel.getCallStatusApiCall(chatId: String) {
    val kBaseResp = try {
        // If the shared interface is null, let yields null and the null branch below posts false
        // without sending any request.
        KBuyCoreApi.coroutineGsonInterface?.let {
            // The network call runs off the main thread; chatId is the only request parameter.
            withContext(Dispatchers.IO) {
                try {
                    it.getCallStatus(mapOf("chatId" to chatId))
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    cancel()
                    val throwable = ExceptionHandle.handleException(e)
                    // The inner catch posts false itself on Main. Its returned response still
                    // passes through the branch handling below.
                    withContext(Dispatchers.Main) {
                        callStatusResult.value = false
                    }
                    KBaseResp<Boolean>(null)
                }
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Every write to callStatusResult happens inside this Main context.
    withContext(Dispatchers.Main){
        when(kBaseResp){
            null -> {
                val throwable = ExceptionHandle.ResponeThrowable(-1, "")
                callStatusResult.value=false
            }
            else -> {
                when (kBaseResp.code) {
                    "200" -> {
                        // Only data that is exactly true posts true. A "200" response with null or
                        // false data posts false.
                        callStatusResult.value=kBaseResp.data==true
                        if (kBaseResp.msg.isNotNullValue()) {
                            kBaseResp.msg.isDefaultValue()
                        }
                    }
                    "user.150303" -> {
                        val throwable = KExceptionHandle.LoginErrorException(kBaseResp.code,kBaseResp.data,kBaseResp.msg)
                        callStatusResult.value=false
                    }
                    else -> {
                        val throwable = KExceptionHandle.ResponeThrowable(kBaseResp.code, kBaseResp.msg)
                        // For the session codes below, a logged-in user is logged out, several
                        // also removing the push alias, and no status is posted. When no one is
                        // logged in, false is posted instead.
                        when(throwable.code){
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }else{
                                    callStatusResult.value=false
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }else{
                                    callStatusResult.value=false
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }else{
                                    callStatusResult.value=false
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    callStatusResult.value=false
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    callStatusResult.value=false
                                }
                            }

                            "user.150306" -> {
                                // Unlike the other session codes, this one shows a toast and logs
                                // out without checking login state, and it never posts a value to
                                // callStatusResult.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any other non-200 code simply reports the call as inactive.
                                callStatusResult.value=false
                            }
                        }
                    }
                }

            }
        }
    }
}
