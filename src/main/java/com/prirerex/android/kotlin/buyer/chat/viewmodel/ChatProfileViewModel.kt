/*
 * Loads one chat contact's profile and reports the outcome through two LiveData streams plus the
 * inherited dataStatus. getChatProfile sends the request on the IO dispatcher through the
 * coroutine Gson service. It then switches to the main thread and maps the response code onto one
 * of three outcomes: a published profile, an error state with an optional toast, or a logout.
 * _videoCallClick acts as a completion signal. It is set on success and on the error paths, but
 * not on the branches that log a signed-in user out.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.chat.model.ChatFriendProfileModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.ChatFriendProfileResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatProfileViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds only the first entry of userInfoList from a successful response. It is left unchanged
     * when that list is null or empty, so observers keep any profile posted earlier.
     */
    private val _chatInfoData = MutableLiveData<ChatFriendProfileModel>()
    val chatInfoData: LiveData<ChatFriendProfileModel> get() = _chatInfoData

    /**
     * Every write in this class sets true and none sets false, so observers learn only that a
     * request ended in success or in a non-logout error.
     */
    private val _videoCallClick = MutableLiveData<Boolean>()
    val videoCallClick: LiveData<Boolean> get() = _videoCallClick

    /**
     * The account is sent as the single value of chatUserIdList, so one call asks for one user.
     */
    fun getChatProfile(account: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // result is null in two cases: the service getter returned null, so service?.run
            // yields null, or the outer catch fired. Both cases end in the generic error branch at
            // the bottom of the main-thread block.
            val result: KBaseResp<ChatFriendProfileResp>? = try {
                val service = KBuyCoreApi.getCoroutineGsonInterface()
                service?.run {
                    withContext(Dispatchers.IO) {
                        // A failed request is handled here first by posting the error state and
                        // the toast on the main thread. A KBaseResp built with null is then
                        // returned in place of the response, so the main-thread block below still
                        // evaluates it.
                        try {
                            service.getChatFriendProfiler(mapOf("chatUserIdList" to account))
                        }catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val error: Throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _videoCallClick.value = true
                                dataStatus.value = BaseViewModel.DataStatus.ERROR
                                // The toast is shown only when the handled error is an
                                // AppDataException; otherwise just the state and the signal
                                // change.
                                if (error is ExceptionHandle.AppDataException) {
                                    ToastUtil.show(error.message)
                                }
                            }
                            KBaseResp<ChatFriendProfileResp>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            // LiveData.value may only be set on the main thread, so all of the result handling
            // below runs after this switch.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // On success the signal fires whether or not data or userInfoList is present.
                    // An observer can tell an empty result from a found profile only by whether
                    // chatInfoData changed.
                    if (result.code == "200") {
                            if (result.data != null) {
                                _videoCallClick.value = true
                                if (result.data!!.userInfoList != null && result.data!!.userInfoList!!.isNotNullEmpty()) {
                                    _chatInfoData.value = result.data!!.userInfoList!!.first()
                                }
                            } else {
                                _videoCallClick.value = true
                            }

                        if (result.msg.isNotNullValue()) {
                            result.msg!!.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        val error: Throwable = KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
                        _videoCallClick.value = true
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                        if (error is ExceptionHandle.AppDataException) {
                            ToastUtil.show(error.message)
                        }
                    } else {
                        // For each listed user.1503xx code, a signed-in user is logged out and no
                        // error state or signal is posted. For user.150300.1 this happens through
                        // the dialog variant; for the others it happens through outLogin with 0 or
                        // 1. A signed-out user gets the ordinary error path instead.
                        val error = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        when (error.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    val e: Throwable = error
                                    _videoCallClick.value = true
                                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    if (e is ExceptionHandle.AppDataException) {
                                        ToastUtil.show(e.message)
                                    }
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // The push alias is removed before outLogin runs, in each
                                    // branch that logs out this way.
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    val e: Throwable = error
                                    _videoCallClick.value = true
                                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    if (e is ExceptionHandle.AppDataException) {
                                        ToastUtil.show(e.message)
                                    }
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    val e: Throwable = error
                                    _videoCallClick.value = true
                                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    if (e is ExceptionHandle.AppDataException) {
                                        ToastUtil.show(e.message)
                                    }
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    val e: Throwable = error
                                    _videoCallClick.value = true
                                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    if (e is ExceptionHandle.AppDataException) {
                                        ToastUtil.show(e.message)
                                    }
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    val e: Throwable = error
                                    _videoCallClick.value = true
                                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    if (e is ExceptionHandle.AppDataException) {
                                        ToastUtil.show(e.message)
                                    }
                                }
                            }
                            "user.150306" -> {
                                // user.150306 ignores the login state: it always shows the
                                // account_out string, clears the alias and logs out with 0.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                val e: Throwable = error
                                _videoCallClick.value = true
                                dataStatus.value = BaseViewModel.DataStatus.ERROR
                                if (e is ExceptionHandle.AppDataException) {
                                    ToastUtil.show(e.message)
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when no response object was obtained at all. The error is built
                    // with code -1 and then handled like any other failure.
                    val error: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
                    _videoCallClick.value = true
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                    if (error is ExceptionHandle.AppDataException) {
                        ToastUtil.show(error.message)
                    }
                }
            }
        }
    }
}
