/*
 * Sends a DOI verification request through the shared coroutine API interface and turns the reply
 * into the view model's `_sendDoiVerifyData` flag. The request runs first and its result is kept.
 * All response code handling and every LiveData write then happen together on the main dispatcher.
 * A missing interface or a thrown exception becomes a null result, and that null ends in the error
 * branch at the bottom.
 */
package com.prirerex.android.buyer.viewmodels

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the DOI verification [request] on the IO dispatcher and publishes the outcome to
 * `_sendDoiVerifyData` on the main thread: true on success or on error code "user.1612",
 * false otherwise. Session related error codes log the user out instead.
 */
internal suspend fun <T> NewSupplierDetailsViewModel.sendDoiVerifyApiCall(
    request: suspend (KBuyCoreInterface) -> KBaseResp<T>?
) {
    // Any exception from the request is logged and swallowed here, so the caller never sees it.
    // Only the null result carries the failure forward.
    val result: KBaseResp<T>? = try {
        val coroutineGsonInterface = KBuyCoreApi.coroutineGsonInterface
        // With no interface available, the request is skipped entirely and handled like a failed
        // call.
        if (coroutineGsonInterface == null) {
            null
        } else {
            withContext(Dispatchers.IO) { request(coroutineGsonInterface) }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    // LiveData `value` may only be set on the main thread, so the whole mapping runs on Main.
    withContext(Dispatchers.Main) {
        // Only the "user.1612" error code counts as a successful verification
        fun onError(throwable: KExceptionHandle.ResponeThrowable?) {
            if (throwable == null) {
                _sendDoiVerifyData.value = false
            } else if (throwable.code != "user.1612") {
                _sendDoiVerifyData.value = false
            } else {
                _sendDoiVerifyData.value = true
            }
        }

        // The local copy lets the compiler smart-cast `result` to non-null inside the branch.
        val resp = result
        if (resp != null) {
            if (resp.code == "200") {
                resp.data
                _sendDoiVerifyData.value = true
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                // The safe cast gives onError null when this exception is not a ResponeThrowable,
                // and onError then posts false.
                val e: Throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                onError(e as? KExceptionHandle.ResponeThrowable)
            } else {
                val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // For a signed-in user, each session code here except "user.150306" logs out and
                // leaves `_sendDoiVerifyData` untouched. Signed out, the same codes post false.
                // For example, "user.150304" while signed in calls `outLogin(1)`, and no value is
                // posted.
                when (throwable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            onError(throwable)
                        }
                    }
                    "user.150300.2", "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onError(throwable)
                        }
                    }
                    "user.150304", "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onError(throwable)
                        }
                    }
                    "user.150306" -> {
                        // This code logs out even when no one is signed in, and it never updates
                        // `_sendDoiVerifyData`.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> onError(throwable)
                }
            }
        } else {
            // The code here is -1, not "user.1612". So onError posts false whether the cast
            // succeeds or yields null.
            val e: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
            onError(e as? KExceptionHandle.ResponeThrowable)
        }
    }
}
