/*
 * Fetches inquiry message data for a product under Dispatchers.IO, then switches to
 * Dispatchers.Main to publish the result or react to the response code. Any exception from the
 * request is only logged, so resp stays null and the main-thread block takes its null branch. A
 * "200" code stores the payload in mInquiryMsgResultData. Recognised user.* codes end the session
 * through outLogin or outLoginAndShowDialog, mostly only when LoginContext reports a logged-in
 * user.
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
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SendInquiryViewModel.inquiryMsgApiCall(productId: String?) {
    // Declared nullable and outside the try, so both a failed call and a null interface leave it
    // null for the main-thread check below.
    var resp: KBaseResp<String?>? = null
    // 在Dispatchers.IO中发起网络请求（默认的就是Dispatchers.IO）
    try {
        // The safe call means a null interface yields null for resp without running the request at
        // all.
        resp = KBuyCoreApi.getCoroutineGsonInterface()?.run {
            withContext(Dispatchers.IO) {
                getInquiryMsgApiCall(this@run, productId)
            }
        }
    } catch (e: Exception) {
        // Failures are only logged; execution continues into the main-thread block with resp still
        // null.
        LogUtil.e(e.stackTraceToString())
    }
    // 回到主线程处理相关的UI操作
    withContext(Dispatchers.Main) {
        //处理请求回来的数据情况
        if (resp != null) {
            // Codes are compared with the string constant first, so a null code fails every match
            // and falls through to the final branch.
            if ("200" == resp.code) {
                // The payload is published only for code "200"; every other code leaves the
                // previous value of mInquiryMsgResultData untouched.
                mInquiryMsgResultData.value = resp.data
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            } else if ("user.150303" == resp.code) {
                KExceptionHandle.LoginErrorException(
                    resp.code,
                    resp.data,
                    resp.msg
                )
            } else {
                val exceptionHandle =
                    KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // 未登录时这些错误码不做处理
                when (exceptionHandle.code) {
                    "user.150300.1" -> {
                        // Each logout branch checks LoginContext.isLogin() first, so a signed-out
                        // user receiving these codes triggers nothing.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // user.150300.2 and user.150300 are handled identically (alias
                            // deletion, then outLogin(0)); user.150304 and user.150305 do the same
                            // but pass 1.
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
                        // Unlike the other codes, user.150306 has no login check: it always toasts
                        // the account_out string, deletes the push alias and calls outLogin(0).
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                    }
                }

            }
        } else {
            val throwable =
                ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}
