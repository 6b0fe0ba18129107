/*
 * Sends a refund request for one order and reports the result through a Boolean LiveData.
 * requestForRefund makes the network call on the IO dispatcher, then switches to the main thread
 * to read the response code. A code of "200" posts true. Session codes start a logout while the
 * user is logged in, and every other failure shows a toast and posts false. Observers see no value
 * at all on the paths that log the user out.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestRefundViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only this class writes the outcome. It is created lazily, but the initialiser of the public
     * property below touches it as soon as the view model is built.
     */
    private val _requestRefundOrderLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Typed as LiveData so callers can observe it but cannot call setValue.
     */
    val requestRefundOrderLiveData: LiveData<Boolean> =
        getLiveData(_requestRefundOrderLiveData)

    /**
     * refundReason 退款原因
     */
    fun requestForRefund(orderId: String, refundReason: String) {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        // Uncaught throwables go to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                // If the API interface is null, let yields null and resp is null, which leads to
                // the fallback toast at the end.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            // The refund reason is sent under the key "remark", next to "orderId".
                            val map = mapOf("orderId" to orderId, "remark" to refundReason)
                            it.requestForRefund(map)
                        } catch (gsonException: Exception) {
                            LogUtil.e(gsonException.stackTraceToString())
                            val throwable = ExceptionHandle.handleException(gsonException)
                            withContext(Dispatchers.Main) {
                                ToastUtil.show(throwable.message)
                                _requestRefundOrderLiveData.value = false
                            }
                            // cancel() cancels the withContext scope, so withContext ends with
                            // CancellationException instead of returning KBaseResp(null). The
                            // rethrow further down then stops the coroutine, and the error is not
                            // toasted a second time.
                            cancel()
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation must not be turned into a null response. Doing so would show the
                // fallback toast after the error was already reported, or after the view model was
                // cleared.
                if (e is CancellationException) throw e
                LogUtil.e(e.stackTraceToString())
                // Any other exception gives null, which is handled by the fallback branch.
                null
            }
            // LiveData.value may only be set on the main thread, so the whole result mapping runs
            // there.
            withContext(Dispatchers.Main) {
                resp?.let {
                    // Codes are strings, so the login codes below are exact string matches.
                    if (it.code == "200") {
                        //请求成功
                        @Suppress("UNUSED_VARIABLE")
                        val data = it.data
                        _requestRefundOrderLiveData.value = true
                        if (it.msg.isNotNullValue() && it.msg.isDefaultValue().isNotEmpty()) {
                        }
                    } else {
                        // This code only shows a toast built from the LoginErrorException message
                        // and posts false. It does not log the user out.
                        if (it.code == "user.150303") {
                            val throwable =
                                KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                            ToastUtil.show(throwable.message)
                            _requestRefundOrderLiveData.value = false
                        } else {
                            val throwable =
                                KExceptionHandle.ResponeThrowable(it.code, it.msg)
                            // Each session code below logs a logged-in user out and posts nothing.
                            // A user who is not logged in gets the message as a toast and false
                            // instead.
                            when (throwable.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        // Unlike the codes below, this one logs out through
                                        // outLoginAndShowDialog and does not delete the push alias
                                        // here.
                                        outLoginAndShowDialog()
                                    } else {
                                        ToastUtil.show(throwable.message)
                                        _requestRefundOrderLiveData.value = false
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        ToastUtil.show(throwable.message)
                                        _requestRefundOrderLiveData.value = false
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        ToastUtil.show(throwable.message)
                                        _requestRefundOrderLiveData.value = false
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // 150304 and 150305 pass 1 to outLogin, while 150300 and
                                        // 150300.2 pass 0.
                                        outLogin(1)
                                    } else {
                                        ToastUtil.show(throwable.message)
                                        _requestRefundOrderLiveData.value = false
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        ToastUtil.show(throwable.message)
                                        _requestRefundOrderLiveData.value = false
                                    }
                                }
                                "user.150306" -> {
                                    // 150306 does not check login state. It always shows the
                                    // account_out string, deletes the push alias and logs out, and
                                    // posts no value.
                                    ToastUtil.show(
                                        GSApplication.getInstance().getString(R.string.account_out)
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    ToastUtil.show(throwable.message)
                                    _requestRefundOrderLiveData.value = false
                                }
                            }
                        }
                    }
                } ?: kotlin.run {
                    // Reached when the API interface is null or a non-cancellation exception
                    // occurred. The message comes from a ResponeThrowable with code -1, and false
                    // is posted.
                    ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").message)
                    _requestRefundOrderLiveData.value = false
                }
            }
        }
    }

}
