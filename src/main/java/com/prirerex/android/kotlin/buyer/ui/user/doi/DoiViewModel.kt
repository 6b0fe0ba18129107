/*
 * Fetches and sends the user's Doi verification over the network and turns each response into UI
 * state. Each method launches on viewModelScope, calls the API on Dispatchers.IO, then handles the
 * result on Dispatchers.Main, where LiveData values can be set directly and toasts and logout can
 * run. onCheckDoiStatus stores the status in SPUtil and publishes it through checkDoiStatusResult,
 * while sendVerifyDoi reports through the inherited mDataStatus plus toasts. Both map the same set
 * of user.* server codes to logout steps when LoginContext reports a logged-in user, and both
 * treat a missing API interface or a thrown call as failure.
 */
package com.prirerex.android.kotlin.buyer.ui.user.doi

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.entity.BaseResp
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Doi相关viewmodel，目前只包含查询和发送验证
 */
class DoiViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created lazily on first access, which happens at construction because checkDoiStatusResult
     * below is derived from it; only onCheckDoiStatus writes it.
     */
    private val _checkDoiStatusResult by lazy { MutableLiveData<Boolean>() }
    /**
     * Observers get the server's Boolean on success and false on most failures, but nothing when a
     * code leads to logout.
     */
    val checkDoiStatusResult: LiveData<Boolean> = _checkDoiStatusResult.getLiveData()

    /*
    * 检查 Doi 认证状态
    * */
    fun onCheckDoiStatus() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The outer try turns any exception from the IO block into null, which the main-thread
            // step handles the same way as a missing API interface.
            val baseResp = try {
                // If coroutineGsonInterface is null, run is skipped and baseResp is null, so
                // handling falls through to the final else branch and observers get false.
                KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            // Runs on the IO dispatcher; the KBaseResp it returns becomes
                            // baseResp.
                            checkDoiStatus()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val responeThrowable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // On a failed call observers get false right away; the Main
                                // dispatcher is needed because LiveData.value may only be set on
                                // the main thread.
                                _checkDoiStatusResult.value = false
                            }
                            KBaseResp<DoiStatus>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            // All response handling runs on Main because it writes LiveData, shows toasts and may
            // trigger logout.
            withContext(Dispatchers.Main) {
                if (null != baseResp) {
                    // Codes are compared as strings; only exactly "200" counts as success.
                    if ("200" == baseResp.code) {
                        //接口的返回data可能为null
                        val doiStatus = baseResp.data?.doiStatus ?: false
                        // The value is saved to preferences first and then published, so both
                        // always hold the same status.
                        SPUtil.setUserDoiStatus(doiStatus)
                        _checkDoiStatusResult.value = doiStatus
                        //msg 有值时仅做默认值检查，结果未使用
                        if (isNotNullValue(baseResp.msg)) {
                            baseResp.msg.isDefaultValue()
                        }
                    } else {
                        //Doi 未登录
                        if ("user.150303" == baseResp.code) {
                            // This code stops handling here with false and skips the logout
                            // mapping below.
                            val exception =
                                KExceptionHandle.LoginErrorException(baseResp.code, baseResp.data, baseResp.msg)
                            _checkDoiStatusResult.value = false
                            return@withContext
                        }
                        val exception = KExceptionHandle.ResponeThrowable(baseResp.code, baseResp.msg)
                        // For each listed code a logged-in session is ended and no value is
                        // published; with no login, observers just get false. Example:
                        // "user.150304" while logged in clears the push alias, then calls
                        // outLogin(1).
                        when (exception.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    // This code alone calls outLoginAndShowDialog rather than
                                    // clearing the push alias and calling outLogin.
                                    outLoginAndShowDialog()
                                } else {
                                    _checkDoiStatusResult.value = false
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _checkDoiStatusResult.value = false
                                }
                            }

                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _checkDoiStatusResult.value = false
                                }
                            }

                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _checkDoiStatusResult.value = false
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _checkDoiStatusResult.value = false
                                }
                            }

                            "user.150306" -> {
                                // Unlike the other codes, this one logs out without checking
                                // LoginContext and never publishes a value.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(
                                        com.prirerex.android.buyer.R.string.account_out
                                    )
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                //这里不做处理，由调用者处理
                                _checkDoiStatusResult.value = false
                            }
                        }
                    }
                } else {
                    // Reached when the interface was null or the outer try caught an exception.
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                    _checkDoiStatusResult.value = false
                }
            }
        }
    }

    /*
    * 发送 Doi 验证
    * */
    fun sendVerifyDoi() {
        // Same request flow as onCheckDoiStatus, but the outcome goes to the inherited mDataStatus
        // and a toast instead of a Boolean LiveData, and nothing is saved to preferences.
        viewModelScope.launch(coroutineExceptionHandler) {
            val baseResp = try {
                KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            sendDoi()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val responeThrowable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // The toast text comes from ExceptionHandle.handleException, so
                                // the user sees the handled form of the thrown error.
                                mDataStatus.value = DataStatus.ERROR
                                ToastUtil.show(responeThrowable.message)
                            }
                            this@launch.cancel()
                            KBaseResp<BaseResp<Any>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            withContext(Dispatchers.Main) {
                if (null != baseResp) {
                    if ("200" == baseResp.code) {
                        val data = baseResp.data
                        // Success is marked before the fixed confirmation toast is shown.
                        mDataStatus.value = DataStatus.SUCCESS
                        ToastUtil.show("Sent Successfully")
                        //msg 有值时仅做默认值检查，结果未使用
                        if (isNotNullValue(baseResp.msg)) {
                            baseResp.msg.isDefaultValue()
                        }
                    } else {
                        //Doi 未登录
                        if ("user.150303" == baseResp.code) {
                            val exception =
                                KExceptionHandle.LoginErrorException(baseResp.code, baseResp.data, baseResp.msg)
                            // Stops handling with ERROR and the login exception's message,
                            // skipping the code mapping below.
                            mDataStatus.value = DataStatus.ERROR
                            ToastUtil.show(exception.message)
                            return@withContext
                        }
                        val exception = KExceptionHandle.ResponeThrowable(baseResp.code, baseResp.msg)
                        // Same code mapping as onCheckDoiStatus; when no one is logged in, each
                        // listed case sets ERROR and toasts the server message instead of logging
                        // out.
                        when (exception.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                    ToastUtil.show(exception.message)
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                    ToastUtil.show(exception.message)
                                }
                            }

                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                    ToastUtil.show(exception.message)
                                }
                            }

                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                    ToastUtil.show(exception.message)
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    mDataStatus.value = DataStatus.ERROR
                                    ToastUtil.show(exception.message)
                                }
                            }

                            "user.150306" -> {
                                // Logs out whatever the login state and leaves mDataStatus
                                // unchanged.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(
                                        com.prirerex.android.buyer.R.string.account_out
                                    )
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                // Any unlisted code sets ERROR and shows the server's msg through
                                // the ResponeThrowable.
                                mDataStatus.value = DataStatus.ERROR
                                ToastUtil.show(exception.message)
                            }
                        }
                    }
                } else {
                    // Null response, from a missing interface or a caught exception, always ends
                    // in ERROR plus a toast.
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                    mDataStatus.value = DataStatus.ERROR
                    ToastUtil.show(exception.message)
                }
            }
        }
    }

}
