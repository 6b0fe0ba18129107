/*
 * Registers or clears the push alias for the signed-in user and reports the device to the backend.
 * setJPushAlias waits eight seconds on a Handler, sets the alias only if a user is logged in, then
 * calls reportDevice. removeJPushAlias removes the alias at once and calls reportLogoutDevice.
 * Both report methods build a field map on the IO dispatcher, send it through the coroutine Gson
 * interface and handle the reply on the main thread, where some error codes log the user out and
 * delete the alias through CommonUtil. Login state and user id are read afresh from LoginContext
 * and UserProfilerManage on every use.
 */
package com.prirerex.android.kotlin.buyer.util

import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.Log
import cn.jpush.android.api.JPushInterface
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
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.thirdparty.jpush.GSJPushConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no fields of its own, and the JvmStatic members can be called as static methods from Java.
 */
object JPushUtil {

    @JvmStatic
    fun setJPushAlias() {
        Log.d("alias", UserProfilerManage.getUserId())
        val context = GSApplication.getInstance()
        // Handler() with no argument binds to the calling thread's Looper, so this needs a thread
        // with a Looper. The block runs on that thread after 8 * 1000L = 8000 ms.
        Handler().postDelayed({
            // Login is checked when the delay ends, not when setJPushAlias is called. If the user
            // logs out within those eight seconds, the alias is skipped but reportDevice still
            // runs.
            if (LoginContext.isLogin()) {
                GSJPushConfig.setAlias(context, UserProfilerManage.getUserId())
            }
            reportDevice(GSApplication.getInstance())
        }, 8 * 1000L)
    }

    @JvmStatic
    fun removeJPushAlias() {
        val context = GSApplication.getInstance()
        // Unlike setJPushAlias there is no delay and no login check. The alias is removed first,
        // then the logout report starts.
        GSJPushConfig.removeAlias(context)
        reportLogoutDevice(context)
    }

    private fun reportDevice(context: Context) {
        // Runs in GlobalScope, so the request is not tied to any screen and outlives the caller.
        // Uncaught failures go to coroutineExceptionHandler.
        GlobalScope.launch(coroutineExceptionHandler) {
            val result = try {
                // If the interface getter returns null, ?.let yields null and control goes to the
                // elvis branch at the end.
                KBuyCoreApi.getCoroutineGsonInterface()
                    ?.let {
                        withContext(Dispatchers.IO) {
                            try {
                                val map = mutableMapOf<String, Any>()
                                // alias and userId both get the same user id. Both are left out
                                // when no one is logged in, so the request then carries only
                                // device fields with signOutFlag false.
                                if (LoginContext.isLogin()) {
                                    map["alias"] = UserProfilerManage.getUserId()
                                    map["userId"] = UserProfilerManage.getUserId()
                                }
                                map["signOutFlag"] = false
                                map["appType"] = "BUYER"
                                map["appVersion"] = "9.2.2"
                                map["osType"] = "ANDROID"
                                map["osVersion"] = Build.VERSION.RELEASE
                                // The registration id is read from the JPush SDK when the map is
                                // built, not cached.
                                map["regId"] = JPushInterface.getRegistrationID(GSApplication.getInstance())
                                it.reportDevice(map)
                            } catch (e: Exception) {
                                // Failures inside the IO block are logged with their full stack
                                // trace.
                                LogUtil.e(e.stackTraceToString())
                                this.cancel()
                                val exception = ExceptionHandle.handleException(e)
                                withContext(Dispatchers.Main) {
                                }
                                KBaseResp(null)
                            }
                        }
                    }
            } catch (e: Exception) {
                // Any exception reaching this outer catch becomes a null result, which also routes
                // to the elvis branch below.
                LogUtil.e(e.stackTraceToString())
                null
            }
            result?.let {
                withContext(Dispatchers.Main) {
                    //isSuccess,code=200
                    if (it.code == "200") {
                        it.apply {
                            //服务器返回的数据
                            val isSuccess = this.data
                            //服务器返回的消息
                            val msg = this.msg
                            if (msg.isNotNullValue()) {
                                msg.isDefaultValue()
                            }
                        }
                    } else if (it.code == "user.150303") {
                        // This code is tested before the general error path, so it never reaches
                        // the when below.
                        val accountLockException =
                            KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                    } else {
                        //错误异常处理
                        val exception = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // Matching is on the exact string, so "user.150300.1" and "user.150300"
                        // are separate cases. Any code not listed passes through with no action.
                        when (exception.code) {
                            "user.150300.1" -> {
                                // Every case except the last acts only while still logged in, so a
                                // reply arriving after logout changes nothing.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }
                            }
                            "user.150300.2" -> {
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
                                // Codes ending in 150304 and 150305 pass 1 to outLogin. The other
                                // logout cases pass 0.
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
                                // Runs whatever the login state: it shows a toast, deletes the
                                // alias, then calls outLogin(0).
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                        }
                    }
                }
            } ?: withContext(Dispatchers.Main) {
                // Reached when result is null, because the API interface was null or the outer
                // catch fired.
                val exception = ExceptionHandle.ResponeThrowable(-1, "")
            }
        }
    }

    private fun reportLogoutDevice(context: Context) {
        // Same coroutine setup as reportDevice: GlobalScope with coroutineExceptionHandler,
        // request on IO, reply handled on Main.
        GlobalScope.launch(coroutineExceptionHandler) {
            val result = try {
                KBuyCoreApi.getCoroutineGsonInterface()
                    ?.let {
                        withContext(Dispatchers.IO) {
                            try {
                                val map = mutableMapOf<String, Any>()
                                // signOutFlag is always true here, and alias and userId are never
                                // sent. This call follows removeAlias in removeJPushAlias.
                                map["signOutFlag"] = true
                                map["appType"] = "BUYER"
                                map["appVersion"] = "9.2.2"
                                map["osType"] = "ANDROID"
                                map["osVersion"] = Build.VERSION.RELEASE
                                map["regId"] = JPushInterface.getRegistrationID(GSApplication.getInstance())
                                it.reportDevice(map)
                            } catch (e: Exception) {
                                // Request failures are logged here, the same way as in
                                // reportDevice.
                                LogUtil.e(e.stackTraceToString())
                                this.cancel()
                                val exception = ExceptionHandle.handleException(e)
                                withContext(Dispatchers.Main) {
                                }
                                KBaseResp(null)
                            }
                        }
                    }
            } catch (e: Exception) {
                // Any other exception becomes a null result and goes to the elvis branch.
                LogUtil.e(e.stackTraceToString())
                null
            }
            result?.let {
                withContext(Dispatchers.Main) {
                    //isSuccess,code=200
                    if (it.code == "200") {
                        it.apply {
                            //服务器返回的数据
                            val isSuccess = this.data
                            //服务器返回的消息
                            val msg = this.msg
                            if (msg.isNotNullValue()) {
                                msg.isDefaultValue()
                            }
                        }
                    } else if (it.code == "user.150303") {
                        val accountLockException =
                            KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                    } else {
                        //错误异常处理
                        val exception = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // The same error codes are handled as in reportDevice. A logout report can
                        // therefore call outLogin and deleteJPushAlias again if the user is still
                        // marked logged in.
                        when (exception.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }
                            }
                            "user.150300.2" -> {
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
                                // As in reportDevice, this case ignores login state and always
                                // ends in outLogin(0).
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                        }
                    }
                }
            } ?: withContext(Dispatchers.Main) {
                // Null-result path, reached the same way as in reportDevice.
                val exception = ExceptionHandle.ResponeThrowable(-1, "")
            }
        }
    }
}
