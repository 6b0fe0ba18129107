/*
 * Fetches the quick message list and applies the response on the main thread. A response with code
 * "200" puts its data into the view model. Some login codes lead to a logout, and all other
 * failures are only logged. The private helper makes the network call inside the caller's IO
 * scope. On an exception it logs it, cancels that scope and converts it through ExceptionHandle.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * JvmSuppressWildcards keeps the map's value type as plain Any in the JVM signature rather than a
 * wildcard. The map is passed on unchanged to postQuickMsgList.
 */
suspend fun postQuickMsgListApiCall(
    requestParams: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>,
    model: SendInquiryViewModel
) {
    // resp is null when the API interface is null or an exception leaves the IO block.
    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) { postQuickMsgListRequest(it, requestParams) }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Response handling and the model update both run on Dispatchers.Main.
    withContext(Dispatchers.Main) {
        if (resp == null) {
            // a missing response is not reported to the caller
            ExceptionHandle.ResponeThrowable(-1, "")
        } else resp.run {
            if (code == "200") {
                // data is stored as received, even when it is null.
                model._mQuickMsg.value = data
                if (msg.isNotNullValue()) {
                    msg.isDefaultValue()
                }
            } else if (code == "user.150303") {
                // the login error is created but not reported to the caller
                KExceptionHandle.LoginErrorException(code, data, msg)
            } else {
                // only login related codes are acted on; other failures are not reported
                when (KExceptionHandle.ResponeThrowable(code, msg).code) {
                    "user.150300.1" -> {
                        // Every logout branch except user.150306 acts only while
                        // LoginContext.isLogin() is true. Once the user is signed out, a repeated
                        // code does nothing.
                        if (LoginContext.isLogin())
                            outLoginAndShowDialog()
                    }
                    "user.150300.2" -> {
                        // user.150300.2 and user.150300 both delete the push alias and then call
                        // outLogin(0). user.150304 and user.150305 do the same with outLogin(1).
                        if (LoginContext.isLogin()) {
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
                        // user.150306 does not check login state. It shows the account_out toast
                        // and always logs out with outLogin(0).
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}


/**
 * This is an extension on CoroutineScope, so cancel() affects the withContext(Dispatchers.IO)
 * scope that calls it, not the caller's whole coroutine.
 */
private suspend fun CoroutineScope.postQuickMsgListRequest(
    kbci: KBuyCoreInterface,
    requestParams: Map<String, Any?>
): KBaseResp<Boolean> {
    return try {
        // A result from postQuickMsgList is returned directly, with no check of its code here.
        kbci.postQuickMsgList(requestParams)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        //回主线程更新
        withContext(Dispatchers.Main) {
            // the handled exception is not forwarded
            responeThrowable
        }
        KBaseResp(null)
    }
}
