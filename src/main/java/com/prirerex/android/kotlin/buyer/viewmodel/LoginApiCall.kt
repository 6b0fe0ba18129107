/*
 * Sends a login request and routes the result to callbacks and LoginViewModel. The scope-receiver
 * loginApiCall builds the request map from the trimmed email, the password and the current tmx
 * session id, then calls toLogin on the given interface. On failure it reports through onFailure
 * and cancels its scope. The plain loginApiCall runs that on Dispatchers.IO when the core
 * interface exists. Then, on Dispatchers.Main, it either records success in the view model and
 * calls onSuccess, or maps the error code to a logout or to onFailure. onFailure always runs on
 * the main thread, whichever function calls it.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.tmx.SessionIDManage
import com.prirerex.android.loginlib.model.LoginResp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

/**
 * email is sent as a trimmed string, while passWord goes into the map unchanged as Any.
 */
suspend fun CoroutineScope.loginApiCall(
    onFailure: (error: ExceptionHandle.ResponeThrowable) -> Unit,
    kbci: KBuyCoreInterface,
    email: Any,
    passWord: Any
): KBaseResp<LoginResp> {
    try {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["email"] = email.toString().trim()
        map["password"] = passWord
        // The session id comes from SessionIDManage at call time, not from the view model's
        // mTmxSessionId.
        map["tmxSessionId"] = SessionIDManage.getSessionId()

        return kbci.toLogin(map)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Reports the mapped error on the main thread, then cancels the caller's scope.
        val error = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            onFailure(error)
        }
        cancel()
    }
    // Reached only after the catch. cancel() has already marked the scope cancelled, so the
    // caller's withContext throws instead of returning this empty response.
    return KBaseResp(null)
}

/**
 * Has no scope receiver. loginEmail, not email, is the value handed to viewModel.loginSuccess.
 */
suspend fun loginApiCall(onFailure: (Throwable) -> Unit, email: Any, password: Any, viewModel: LoginViewModel, loginEmail: Any, onSuccess: (data: LoginResp?) -> Unit) {
    val resp = try {
        // If coroutineGsonInterface is null, resp is null and the caller gets the -1
        // failure below.
        KBuyCoreApi.coroutineGsonInterface?.run {
            withContext(Dispatchers.IO) {
                // this@run is the core interface, and the withContext block supplies the
                // CoroutineScope receiver that the extension needs.
                loginApiCall(onFailure, this@run, email, password)
            }
        }
    } catch (e: Exception) {
        // Cancellation propagates, since its error was already reported; any other exception is
        // logged and turned into a null resp, so it ends in the same -1 failure.
        if (e is CancellationException) throw e
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        if (resp != null) {

            if (resp.code == "200") {
                val data = resp.data
                // chatFlag is forced to true before the view model sees the data; a null data or
                // loginInfo skips this step.
                data?.loginInfo?.chatFlag = true

                // Both view-model calls run before onSuccess, so the callback sees them already
                // done.
                viewModel.loginSuccess(data, loginEmail.toString())
                viewModel.loginNewApiData()

                onSuccess(data)

                if (resp.msg.isNotNullValue() && resp.msg.isDefaultValue().isNotEmpty()) {
                }
            } else if (resp.code == "user.150303") {
                // Only user.150303 passes the response data along, inside LoginErrorException; the
                // other error codes carry just code and msg.
                onFailure(KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg))
            } else {
                val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Session-related codes log the user out only while logged in
                when (throwable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        }else{
                            onFailure(throwable)
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }else{
                            onFailure(throwable)
                        }

                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }else{
                            onFailure(throwable)
                        }

                    }
                    "user.150304" -> {
                        // Handled the same way as user.150300, except that outLogin receives 1
                        // instead of 0; user.150305 below does the same.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }else{
                            onFailure(throwable)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }else{
                            onFailure(throwable)
                        }
                    }
                    "user.150306" -> {
                        // user.150306 logs out even when LoginContext reports no login, and
                        // onFailure is not called.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        onFailure(throwable)
                    }
                }
            }
        } else {
            onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
        }
    }
}
