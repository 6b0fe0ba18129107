/*
 * Sends a close-call request for one channel and chat, then maps the reply onto the view model's
 * mDataStatus and the login session. The request runs on the IO dispatcher, and all status writes
 * and logout handling run on Main. A missing api or a thrown exception ends in ERROR. Code "200"
 * sets SUCCESS, and some "user." codes end the session instead when the user is logged in.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Build one instance with the view model and both ids, then call it like a suspend function.
 */
class PostCloseChannelApiCall (
    private val viewModel: VideoCallViewModel,
    private val channelId: String,
    private val chatId: String
){
    /**
     * Must run inside a coroutine. It switches dispatchers itself, so the caller's dispatcher does
     * not matter.
     */
    suspend operator fun invoke(){
        val baseResp  = try {
            // coroutineGsonInterface may be null. Then let is skipped, baseResp is null, and the
            // final else branch sets ERROR.
            val api = KBuyCoreApi.coroutineGsonInterface
            api?.let {
                withContext(Dispatchers.IO){
                    try {
                        // The request body is a two-entry map keyed "channelId" and "chatId",
                        // taken from the constructor.
                        it.postCloseCallChannel(
                            mapOf(
                                "channelId" to channelId,
                                "chatId" to chatId,
                            )
                        )
                    } catch (ex: Exception) {
                        LogUtil.e(ex.stackTraceToString())
                        cancel()
                        val handledThrowable = ExceptionHandle.handleException(ex)
                        withContext(Dispatchers.Main){
                            // mDataStatus is written only on Main, the same as in the result block
                            // below.
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                        KBaseResp<String>(null)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception that escapes the IO block becomes null here, which is handled like a
            // missing api.
            LogUtil.e(e.stackTraceToString())
            null
        }
        withContext(Dispatchers.Main){
            if (baseResp != null) {
                // The code is compared as a string, so only the exact value "200" counts as
                // success.
                if (baseResp.code == "200") {
                    val chatToken = baseResp.data
                    viewModel.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                    if (baseResp.msg.isNotNullValue()) {
                        baseResp.msg.isDefaultValue()
                    }
                } else if (baseResp.code == "user.150303") {
                    val errorException = KExceptionHandle.LoginErrorException(
                        baseResp.code,
                        baseResp.data,
                        baseResp.msg
                    )
                    viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                } else {
                    val errException = KExceptionHandle.ResponeThrowable(baseResp.code, baseResp.msg)
                    // For the session codes below, a logged-in user is logged out and mDataStatus
                    // is left as it was. For example, "user.150304" while logged in calls
                    // outLogin(1) and sets no status.
                    when (errException.code) {
                        "user.150300.1" -> {
                            if (LoginContext.isLogin) {
                                outLoginAndShowDialog()
                            } else {
                                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300.2", "user.150300" -> {
                            if (LoginContext.isLogin) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150304", "user.150305" -> {
                            if (LoginContext.isLogin) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        //account out
                        "user.150306" -> {
                            // Unlike the other session codes, "user.150306" shows the toast and
                            // logs out without checking LoginContext.isLogin, and it sets no
                            // status.
                            ToastUtil.show(
                                GSApplication.getInstance()
                                    .getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any other code, for example "500", only sets ERROR.
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                }
            } else {
                // baseResp is null here because the api was missing or an exception was caught, so
                // the call ends in ERROR.
                val errorThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
        }
    }
}
