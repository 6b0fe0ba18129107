/*
 * Runs the account-deletion request for a screen and reports the outcome through three LiveData
 * streams: success, error, and a show/hide toggle. delAccount sends the password on an IO thread,
 * then switches to the main thread to read the response code. A "200" code posts true to delData.
 * Session-related codes either end the login or become an error, and every other failure becomes a
 * Throwable on requestErrorData. The screen observes these streams; nothing here returns a value.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeleteViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Receives true only when the server answers with code "200"; it is never set to false here.
     */
    private val _delData = MutableLiveData<Boolean>()
    val delData: LiveData<Boolean>
        get() = _delData

    /**
     * Gets every failure path: transport exceptions, a missing API interface, and non-200 codes
     * that do not end the session.
     */
    private val _requestErrorData = MutableLiveData<Throwable>()
    val requestErrorData: LiveData<Throwable>
        get() = _requestErrorData

    /**
     * Unset until openEye is first called, so observers get nothing before that.
     */
    private val _eyeOpenData = MutableLiveData<Boolean>()
    val eyeOpenData: LiveData<Boolean>
        get() = _eyeOpenData

    /**
     * 帳號刪除
     */
    fun delAccount(password: String) {
        // Uncaught failures in this coroutine go to coroutineExceptionHandler instead of crashing
        // the scope.
        viewModelScope.launch(coroutineExceptionHandler) {
            // Stays null if the API interface is unavailable or the outer try throws; the null
            // branch below then posts a generic error.
            var result: KBaseResp<Any>? = null
            try {
                // If the interface lookup returns null, the block is skipped and result stays
                // null.
                KBuyCoreApi.getCoroutineGsonInterface()?.run {
                    withContext(Dispatchers.IO) {

                        // On a request exception, the error is posted on the main thread first.
                        // The launched coroutine is then cancelled, so the main-thread block below
                        // does not run and post a second error for the same failure.
                        result = try {
                            this@run.delAccount(mapOf("password" to password))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            ExceptionHandle.handleException(e).run {
                                withContext(Dispatchers.Main) {
                                    Log.d("throwable", message ?: "")
                                    _requestErrorData.value = this@run
                                }
                            }
                            this@launch.cancel()
                            KBaseResp(null)
                        }

                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }

            // LiveData.value may only be set on the main thread, so all response handling runs
            // there.
            withContext(Dispatchers.Main) {

                if (result != null) {
                    if (result!!.code  == "200") {
                        _delData.value = true
                        if (result!!.msg.isNotNullValue()) {
                            result!!.msg.isDefaultValue()
                        }
                    } else {

                        // This code keeps the response data inside a LoginErrorException, unlike
                        // the other error codes.
                        if (result!!.code == "user.150303") {
                            val throwableInfo = KExceptionHandle.LoginErrorException(
                                result!!.code,
                                result!!.data,
                                result!!.msg
                            )
                            Log.d("throwable", throwableInfo.message ?: "")
                            _requestErrorData.value = throwableInfo
                        } else {
                            val throwableInfo = KExceptionHandle.ResponeThrowable(
                                result!!.code,
                                result!!.msg
                            )
                            // For the 150300 and 150304/150305 family, a logged-in user is signed
                            // out instead of seeing an error. Codes 150300.2, 150300, 150304 and
                            // 150305 also delete the JPush alias, and they pass 0 or 1 to outLogin
                            // as listed. A user who is not logged in gets the error posted
                            // instead.
                            when (throwableInfo.code) {

                                "user.150300.1" -> {
                                    // Only this code uses outLoginAndShowDialog. It does not
                                    // delete the JPush alias here.
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        Log.d("throwable", throwableInfo.message ?: "")
                                        _requestErrorData.value = throwableInfo
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        Log.d("throwable", throwableInfo.message ?: "")
                                        _requestErrorData.value = throwableInfo
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        Log.d("throwable", throwableInfo.message ?: "")
                                        _requestErrorData.value = throwableInfo
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        Log.d("throwable", throwableInfo.message ?: "")
                                        _requestErrorData.value = throwableInfo
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        Log.d("throwable", throwableInfo.message ?: "")
                                        _requestErrorData.value = throwableInfo
                                    }
                                }
                                "user.150306" -> {
                                    // Unlike the other session codes, this one does not check
                                    // LoginContext.isLogin(). It always shows the toast, deletes
                                    // the alias and calls outLogin(0).
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    Log.d("throwable", throwableInfo.message ?: "")
                                    _requestErrorData.value = throwableInfo
                                }
                            }
                        }


                    }
                } else {
                    // Reached when no response was produced, for example when the API interface
                    // was null. It posts a ResponeThrowable with code -1 and an empty message.
                    ExceptionHandle.ResponeThrowable(-1, "").run {
                        Log.d("throwable", this.message ?: "")
                        _requestErrorData.value = this
                    }
                }

            }
        }

    }


    /**
     * Flips the stored flag. The first call moves it from unset to false rather than true, so the
     * sequence is unset → false → true → false.
     */
    fun openEye() {
        _eyeOpenData.value = _eyeOpenData.value?.let { !it } ?: false
    }


}
