/*
 * Runs the network requests behind a call screen, each as a coroutine on viewModelScope that
 * shares coroutineExceptionHandler, and publishes results through LiveData that the screen
 * observes. Most entry points hand their arguments, and sometimes this view model, to helper
 * calls. Only getAnswerInfo does its request inline: it fetches on the IO dispatcher, switches to
 * Main, then either publishes the call entity or, for account error codes, ends the current login.
 * Because each entry point launches its own coroutine, repeated calls run concurrently and the
 * last LiveData write wins.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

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
import com.prirerex.android.kotlin.buyer.chat.CallType
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.VideoCallEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.loginlib.manage.UserProfilerManage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoCallViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Internal, so code in the same module can post to it; outside callers only get the read-only
     * videoCallData view.
     */
    internal val _videoCallData = MutableLiveData<VideoCallEntity>()
    val videoCallData: LiveData<VideoCallEntity>
        get() = _videoCallData


    /**
     * Mutable source for callStatusData; internal for the same reason as _videoCallData.
     */
    internal val callStatusResult = MutableLiveData<Boolean>()
    val callStatusData = callStatusResult.getLiveData()


    // 获取call信息
    fun getCallInfo(buyerChatId: String, supplierChatId: String, type: CallType) {
        // Exceptions that escape the loader go to the shared handler instead of crashing the
        // scope.
        viewModelScope.launch(coroutineExceptionHandler) {
            callInfoLoader(buyerChatId, supplierChatId, type)
        }
    }

    fun postCloseChannelCall(channelId: String, chatId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Builds a call object from this view model and the ids, then runs it at once through
            // its invoke operator.
            PostCloseChannelApiCall(this@VideoCallViewModel, channelId, chatId)()
        }
    }

    fun getUploadTimeOut(channelId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            UploadTimeOutApiCall(this@VideoCallViewModel, channelId)()
        }
    }

    fun getCallStatus(chatId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            getCallStatusApiCall(chatId)
        }
    }

    fun getMainAccountId(productId: String,supplierId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            getMainAccountIdApiCall(productId,supplierId)
        }
    }

    private suspend fun getMainAccountIdApiCall(productId: String, supplierId: String) {




    }

    /**
     * Sets the shared data status to ERROR and shows a localized toast; the throwable argument is
     * not read.
     */
    private fun showCallInfoError(throwable: Throwable) {
        mDataStatus.value = BaseViewModel.DataStatus.ERROR
        ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
    }

    fun getAnswerInfo() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Any exception thrown outside the inner catch makes resp null, so the Main block
            // below takes its null branch.
            val resp = try {
                // When no API interface is available, let is skipped and resp becomes null without
                // a request being made.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            // The request body is a single-entry map holding the current user id.
                            it.getAnswerInfo(mapOf(Pair("userId", UserProfilerManage.getUserId())))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            // no error callback for this request
                            withContext(Dispatchers.Main) {}
                            // Fallback response with null data, so a caught request error never
                            // reaches the success branch.
                            KBaseResp<VideoCallEntity>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // LiveData.value must be set on the main thread, so every branch below runs on Main.
            withContext<Unit>(Dispatchers.Main) {
                if (resp != null) {
                    when {
                        // Codes are compared as strings, so "200" matches but a numeric 200 would
                        // not.
                        resp.code == "200" -> {
                            val data = resp.data
                            // A null payload leaves the previous value in place, so observers are
                            // never sent null.
                            if (data != null) {
                                _videoCallData.value = data
                            }
                            if (isNotNullValue(resp.msg)) {
                                resp.msg.isDefaultValue()
                            }
                        }
                        resp.code == "user.150303" -> {
                            KExceptionHandle.LoginErrorException(
                                resp.code,
                                resp.data,
                                resp.msg
                            )
                        }
                        else -> {
                            // Wraps the failed code and message so the account codes below can be
                            // matched on throwable.code.
                            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                            // account codes that end the current login
                            when (throwable.code) {
                                "user.150300.1" -> {
                                    // Account codes only end a session that is still active, which
                                    // keeps a repeat response from logging out twice.
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    }
                                }
                                "user.150300.2", "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        // The push alias is deleted before outLogin, in both this
                                        // branch and the next.
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }
                                }
                                "user.150304", "user.150305" -> {
                                    // For example, "user.150304" while logged in deletes the alias
                                    // and then calls outLogin(1); "user.150300" would call
                                    // outLogin(0) instead.
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }
                                }
                                "user.150306" -> {
                                    // Unlike the other account codes, this one shows a toast and
                                    // logs out whether or not LoginContext reports a login.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                } else {
                    ExceptionHandle.ResponeThrowable(-1, "")
                }
            }
        }
    }
}
