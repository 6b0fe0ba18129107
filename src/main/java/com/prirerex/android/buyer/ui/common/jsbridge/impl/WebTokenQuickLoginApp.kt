/*
 * Exchanges a token from the web page for an app login and reports the result back to that page by
 * running JavaScript in the fragment. The network call runs on the IO dispatcher, and its result
 * is kept in the local response variable. Everything after that runs on Main: a "200" reply with
 * data saves the profile and runs the app's login steps, and the page is then told of the success.
 * Other codes either end an existing app session or call appLoginCancel on the page, depending on
 * the code and on LoginContext.isLogin().
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.common.jsbridge.callback.JSBridgeCallback
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.loginlib.model.LoginResp
import com.prirerex.android.loginlib.model.UserProfileEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *   用web端的token登录app,并把登录结果回调给web页面
 * */
suspend fun JSBridgeHandlerWrap.webTokenQuickLoginApp(token: String) {
    // Stays null when the API interface is unavailable; the null check at the end then sends
    // appLoginCancel to the page.
    var response: KBaseResp<UserProfileEntity>? = null
    try {
        // If getCoroutineGsonInterface returns null, the let block is skipped and no request is
        // made.
        KBuyCoreApi.getCoroutineGsonInterface()?.let {
            // The result is assigned to the outer response variable so that the Main block below
            // can read it after the dispatcher switch.
            response = withContext(Dispatchers.IO) {
                webTokenQuickLoginRequest(it)
            }
        }
    } catch (e: CancellationException) {
        // A failed request has already sent appLoginCancel to the page.
        return
    } catch (e: Exception) {
        // The exception is only logged, so it reaches the page as appLoginCancel rather than as an
        // error.
        LogUtil.e(e.stackTraceToString())
    }
    // All login-state changes and page callbacks run on the main dispatcher.
    withContext(Dispatchers.Main) {
        response?.let {
            // Only the exact string "200" counts as success. The success steps also need non-null
            // data.
            if (it.code == "200") {
                it.data?.let { data ->
                    loginSuccess(LoginResp(token.isDefaultValue(), "", "", data, false, "", "", "", ""), "")
                    UserProfilerManage.saveUserLoginInfo(data)
                    loginNewApiData()
                    UserUtil.login()
                    loginIm()
                    (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginSuccess()")
                    // Posts an empty string on the "bus_web_login_cookie" key, so any observer of
                    // that key runs after the login steps above.
                    LiveEventBus.get<Any>("bus_web_login_cookie").post("")
                }
                if (it.msg.isNotNullValue()) {
                    it.msg.isDefaultValue()
                }
            } else if (it.code == "user.150303") {
                val error = KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginCancel()")
            } else {
                val error = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                // In most branches below, the page gets appLoginCancel when the app is not logged
                // in. When it is logged in, the app session is ended instead.
                when (error.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            // For user.150300.1 the session ends through outLoginAndShowDialog,
                            // and the JPush alias is not deleted first.
                            outLoginAndShowDialog()
                        } else {
                            (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginCancel()")
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // The JPush alias is deleted before outLogin is called.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginCancel()")
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginCancel()")
                        }

                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // user.150304 and user.150305 pass 1 to outLogin, while user.150300
                            // and user.150300.2 pass 0.
                            outLogin(1)
                        } else {
                            (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginCancel()")
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginCancel()")
                        }
                    }
                    "user.150306" -> {
                        // For user.150306 the app shows a toast and logs out whatever the login
                        // state is. No JavaScript callback is sent to the page.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginCancel()")
                    }
                }
            }
        }
        // 接口无返回时通知web端取消登录
        if (response == null) {
            val error = ExceptionHandle.ResponeThrowable(-1, "")
            (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginCancel()")
        }
    }
}
