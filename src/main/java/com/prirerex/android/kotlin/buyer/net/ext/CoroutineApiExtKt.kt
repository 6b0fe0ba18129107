/*
 * Sends requests through the shared KBuyCoreApi.coroutineGsonInterface on the IO dispatcher, then
 * hands each response to onApiCallResult on the main thread. The apiCall overloads differ in three
 * ways: which scope launches them (an activity's lifecycleScope, a BaseViewModel's viewModelScope,
 * or GlobalScope), whether request parameters come from a lambda, and whether success messages are
 * forwarded. onApiCallResult sends code "200" to onSuccess. It turns a fixed set of "user." codes
 * into logout flows and passes any other code, or a missing response, to onFailure. The logout
 * flows call toLoginOut, ignore its outcome, and then either clear the login and open
 * LoginActivity or show a blocking logout dialog.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import android.app.Activity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * The response code is not checked here, so any KBaseResp, including error codes, is returned as
 * is. The catch sits outside withContext, so onFailure runs on the caller's dispatcher, not on IO.
 */
suspend inline fun <T> apiCall(
    crossinline call: suspend CoroutineScope.() -> KBaseResp<T?>,
    noinline onFailure: (throwable: Throwable) -> Unit
): KBaseResp<T?> {
    // Exceptions from call are passed to onFailure and then still reach the caller.
    try {
        return withContext(Dispatchers.IO) {
            call()
        }
    } catch (e: Exception) {
        onFailure(e)
        throw e
    }
}

/**
 * Runs in the activity's lifecycleScope, so the request is cancelled when that scope is cancelled.
 * Exceptions from api are logged and swallowed, and the caller only learns of them through
 * onFailure with code -1.
 */
fun <T> ComponentActivity.apiCall(
    api: suspend (KBuyCoreInterface) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit,
    onShowMessage: (message: String?) -> Unit
) {
    lifecycleScope.launch(coroutineExceptionHandler) {
        // Stays null when coroutineGsonInterface is null (run is skipped) or when api throws.
        // onApiCallResult treats both cases the same way, as ResponeThrowable(-1, "").
        var requestApiResult: KBaseResp<T?>?=null
        try {
            // Inside run, this@run is the non-null interface instance that is handed to api.
            KBuyCoreApi.coroutineGsonInterface?.run{
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run)
                }
            }
        } catch (e: Exception) {
            // This also catches CancellationException. If the scope was cancelled, the withContext
            // call below throws again on entry, so no callback runs.
            LogUtil.e(e.stackTraceToString());
        }
        // All callbacks, including logout handling, run on the main thread because they may touch
        // views or start activities.
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult, onShowMessage)
        }
    }
}

fun <T> apiCall(
    api: suspend (KBuyCoreInterface) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit,
    onShowMessage: (message: String?) -> Unit
) {
    // GlobalScope is tied to no lifecycle: the request and its callbacks run to completion even
    // after the caller's screen is gone. Its default dispatcher is not Main, so the switch below
    // is required.
    GlobalScope.launch(coroutineExceptionHandler) {
        var requestApiResult: KBaseResp<T?>? = null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult, onShowMessage)
        }
    }
}

/**
 * requestParams is invoked inside withContext(Dispatchers.IO), so the map is built on the IO
 * thread when the request starts, not when apiCall is called.
 */
fun <T> ComponentActivity.apiCall(
    requestParams: () -> Map<String, Any>,
    api: suspend (KBuyCoreInterface, requestParams:Map<String, Any>) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit,
    onShowMessage: (message: String?) -> Unit
){
    lifecycleScope.launch(coroutineExceptionHandler) {
        var requestApiResult:KBaseResp<T?>?=null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run, requestParams.invoke())
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult, onShowMessage)
        }
    }
}

fun <T> apiCall(
    requestParams: () -> Map<String, Any>,
    api: suspend (KBuyCoreInterface, requestParams:Map<String, Any>) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit,
    onShowMessage: (message: String?) -> Unit
){
    GlobalScope.launch(coroutineExceptionHandler) {
        var requestApiResult:KBaseResp<T?>?=null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run, requestParams.invoke())
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult, onShowMessage)
        }
    }
}

/**
 * Unlike the other overloads, api may return null here; a null return is reported as a failure
 * with code -1.
 */
fun <T> BaseViewModel.apiCall(
    api: suspend (KBuyCoreInterface) -> KBaseResp<T>?,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit,
    onShowMessage: (message: String?) -> Unit
) {
    // viewModelScope cancels this request when the view model is cleared.
    viewModelScope.launch(coroutineExceptionHandler) {
        var requestApiResult: KBaseResp<T>?=null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult, onShowMessage)
        }
    }
}

fun <T> BaseViewModel.apiCall(
    requestParams: () -> Map<String, Any>,
    api: suspend (KBuyCoreInterface, requestParams:Map<String, Any>) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit,
    onShowMessage: (message: String?) -> Unit
){
    viewModelScope.launch(coroutineExceptionHandler) {
        var requestApiResult:KBaseResp<T?>?=null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run, requestParams.invoke())
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult, onShowMessage)
        }
    }
}

/**
 * 携带 File 的API请求
 */
fun <T> BaseViewModel.apiCallFile(
    requestParams: () -> RequestBody,
    api: suspend (KBuyCoreInterface, requestParams:RequestBody) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit
){
    // There is no onShowMessage parameter, so the default no-op in onApiCallResult drops success
    // messages. The RequestBody is built on the IO thread.
    viewModelScope.launch(coroutineExceptionHandler) {
        var requestApiResult:KBaseResp<T?>?=null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run, requestParams.invoke())
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
            requestApiResult = null;
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult)
        }
    }
}
/**
 * 返回码统一处理
 */
fun <T> onApiCallResult(
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit,
    result: KBaseResp<T>?,
    // 请求成功且带有 msg 时的提示内容
    onShowMessage: (message: String?) -> Unit = {}
){
    // A null result means no response was obtained, either because the interface was missing or
    // because the call threw.
    if (result != null) {
        // Codes are compared as strings. onSuccess always runs before any message is shown. The
        // message is forwarded only when isNotNullValue passes, and it is passed through
        // isDefaultValue first.
        if ("200" == result.code) {
            onSuccess(result.data);
            if(result.msg.isNotNullValue()){
                onShowMessage.invoke(result.msg.isDefaultValue())
            }
        }  else if ("user.150303" == result.code) {
            // This code reaches the caller as a LoginErrorException carrying the data and msg, and
            // it starts no logout.
            onFailure(KExceptionHandle.LoginErrorException(result.code, result.data, result.msg))
        } else {
            val throwable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
            // 登录业务处理
            when (throwable.code) {
                // 退出登录且提示
                "user.150300.1" -> {
                    // When logged in, the logout-with-dialog flow takes over and onFailure is
                    // never called, so the caller gets no callback at all.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                        return
                    }
                    onFailure(throwable)
                    return
                }
                // 退出登录，且不提示
                "user.150300.2",
                "user.150300"->{
                    // Both codes trigger a silent logout with type 0 when logged in. When logged
                    // out, they reach the caller as an ordinary failure.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                        return
                    }
                    onFailure(throwable)
                    return
                }
                "user.150304" -> {
                    // Handled the same way as "user.150305": a silent logout with type 1.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                        return
                    }
                    onFailure(throwable)
                    return
                }
                "user.150305"->{
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                        return
                    }
                    onFailure(throwable)
                    return
                }
                "user.150306" -> {
                    //执行退出登录
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                    return
                }

            }
            // Reached for every non-"200" code not matched in the when block above, and for
            // "user.150300.x"-style codes not listed there.
            onFailure(throwable)
        }
    } else {
        // This uses the base library's ResponeThrowable with the integer code -1, while server
        // errors use KExceptionHandle's string codes.
        onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}
/**
 * Installed on every launch in this document. It catches exceptions that escape the launched
 * block, such as ones thrown by onSuccess or onFailure on the main thread, logs them at verbose
 * level, and swallows them.
 */
val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    LogUtil.v("api Call Error:=====>>>>",throwable.toString())
}

/**
 * 退出登录提示dialog
 */
fun showLogoutDialog(currentActivity: Activity) {
    // The view is inflated with a null parent, so the root layout's size attributes are not
    // applied. The window size is set explicitly below instead.
    val contentView =
        LayoutInflater.from(currentActivity).inflate(R.layout.dialog_logout_tip, null)
    val logoutTipDialog = AlertDialog.Builder(currentActivity, com.example.ktbaselib.R.style.LogoutDialog).create()
    // show() comes before setContentView and before the attribute changes, so the window already
    // exists when they are applied.
    logoutTipDialog.show()
    logoutTipDialog.window?.setContentView(contentView)
    val params = logoutTipDialog.window?.attributes
    // The width is the screen width minus 38dp on each side. For example, on a 1080px screen where
    // dpToPx(38f) gives 114, the width is 1080 − 228 = 852px.
    params?.width = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(38f) * 2).toInt()
    params?.height = WindowManager.LayoutParams.WRAP_CONTENT
    logoutTipDialog.window?.attributes = params
    // The back key and outside taps cannot close the dialog; only tvLogin dismisses it.
    logoutTipDialog.setCancelable(false)
    logoutTipDialog.setCanceledOnTouchOutside(false)
    val tvLogin = contentView.findViewById<TextView>(R.id.tvLogin)
    tvLogin.setOnClickListener {
        logoutTipDialog.dismiss()
        // MainActivity is started from the dialog's activity first, then LoginActivity from the
        // application context, so the login screen is launched last.
        MainActivity.start(currentActivity)
        LoginActivity.start(GSApplication.getInstance())
    }
}

/**
 * The push alias is deleted and execLogout runs in both branches. Only the dialog depends on the
 * login state, which is read before execLogout is called.
 */
fun showOutLoginDialog() {
    CommonUtil.deleteJPushAlias()
    if (LoginContext.isLogin()) {
//        执行退出登录
        UserUtil.execLogout()
        showLogoutDialog(ActivityUtils.getTopActivity())
    } else {
//        执行退出登录
        UserUtil.execLogout()
    }
}

/**
 * This overload and the following ones without onShowMessage rely on the default no-op, so a
 * success msg is never shown.
 */
fun <T> ComponentActivity.apiCall(
    api: suspend (KBuyCoreInterface) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit
) {
    lifecycleScope.launch(coroutineExceptionHandler) {
        var requestApiResult: KBaseResp<T?>? = null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
            requestApiResult = null;
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult)
        }
    }
}

fun <T> apiCall(
    api: suspend (KBuyCoreInterface) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit
) {
    GlobalScope.launch(coroutineExceptionHandler) {
        var requestApiResult: KBaseResp<T?>? = null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
            requestApiResult = null;
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult)
        }
    }
}

fun <T> ComponentActivity.apiCall(
    requestParams: () -> Map<String, Any>,
    api: suspend (KBuyCoreInterface, requestParams:Map<String, Any>) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit
){
    lifecycleScope.launch(coroutineExceptionHandler) {
        var requestApiResult:KBaseResp<T?>?=null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run, requestParams.invoke())
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
            requestApiResult = null;
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult)
        }
    }
}

fun <T> apiCall(
    requestParams: () -> Map<String, Any>,
    api: suspend (KBuyCoreInterface, requestParams:Map<String, Any>) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit
){
    GlobalScope.launch(coroutineExceptionHandler) {
        var requestApiResult:KBaseResp<T?>?=null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run, requestParams.invoke())
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
            requestApiResult = null;
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult)
        }
    }
}

fun <T> BaseViewModel.apiCall(
    api: suspend (KBuyCoreInterface) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit
) {
    viewModelScope.launch(coroutineExceptionHandler) {
        var requestApiResult: KBaseResp<T?>? = null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
            requestApiResult = null;
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult)
        }
    }
}

fun <T> BaseViewModel.apiCall(
    requestParams: () -> Map<String, Any>,
    api: suspend (KBuyCoreInterface, requestParams:Map<String, Any>) -> KBaseResp<T?>,
    onSuccess: (data: T?) -> Unit,
    onFailure: (throwable: Throwable) -> Unit
){
    viewModelScope.launch(coroutineExceptionHandler) {
        var requestApiResult:KBaseResp<T?>?=null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    api.invoke(this@run, requestParams.invoke())
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
            requestApiResult = null;
        }
        withContext(Dispatchers.Main) {
            onApiCallResult(onSuccess, onFailure, requestApiResult)
        }
    }
}

/**
 * 退出登录
 * @param type 跳转登录页时传入的类型
 */
fun outLogin(type: Int) {
    // The server logout result does not decide anything: cleanLoginInfo runs even if the interface
    // is null or the call threw.
    GlobalScope.launch(coroutineExceptionHandler) {
        var requestApiResult: KBaseResp<*>? = null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                requestApiResult = withContext(Dispatchers.IO) {
                    this@run.toLoginOut()
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
        }
        withContext(Dispatchers.Main) {
            // Non-null data in the logout response is reported through submitCookiePer with a
            // "fail status:" prefix before local state is cleared.
            if (requestApiResult?.data != null) {
                LogUtil.submitCookiePer("fail status:" + requestApiResult?.data.toString())
            }
            cleanLoginInfo(type)
        }
    }
}

/**
 * 退出登录且显示退出提示
 */

fun outLoginAndShowDialog(){
    // onApiCallResult only calls this when logged in. showOutLoginDialog checks the login state
    // again on the main thread after the request finishes.
    GlobalScope.launch(coroutineExceptionHandler) {
        var requestApiResult:KBaseResp<*>?=null
        try {
            KBuyCoreApi.coroutineGsonInterface?.run{
                requestApiResult = withContext(Dispatchers.IO) {
                    this@run.toLoginOut()
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString());
        }
        withContext(Dispatchers.Main) {
            if(requestApiResult?.data != null){ LogUtil.submitCookiePer("fail status:" + requestApiResult?.data.toString())}
            showOutLoginDialog()
        }
    }
}

/**
 * type goes straight to LoginActivity.start. It is 0 for "user.150300", "user.150300.2" and
 * "user.150306", and 1 for "user.150304" and "user.150305". The application context is used
 * because no activity is passed in.
 */
internal fun cleanLoginInfo(type:Int) {
    UserUtil.execLogout()
    LoginActivity.start(GSApplication.getInstance(), type)
}
