/*
 * Sends the SMS registration request through kbci and, on any exception, turns the failure into
 * RegisterViewModel state instead of throwing. The catch path logs the stack trace, cancels the
 * calling scope, and maps the exception with ExceptionHandle. It then updates LiveData on the main
 * thread and returns a KBaseResp built with null.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.StartVerificationEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.startSmsVerificationApiCall(
    kbci: KBuyCoreInterface,
    viewModel: RegisterViewModel,
    params: Map<String, Any?>
) : KBaseResp<Boolean> {
    try {
        return kbci.sentSmsRegister(params)
    } catch(e: Exception){
        LogUtil.e(e.stackTraceToString())
        // Cancels the receiving scope; the NonCancellable context below is what still lets the UI
        // updates run afterwards.
        this.cancel()
        val throwable = ExceptionHandle.handleException(e)

        // Main is required because LiveData.value may only be set on the main thread.
        withContext(Dispatchers.Main + NonCancellable) {
            val error: Throwable = throwable
            when (error) {
                is KExceptionHandle.ResponeThrowable -> {
                    // 错误码 user.1223  消息格式为 "<手机号码>:<秒数>"
                    if(error.code == "user.1223") {
                        // For a message such as "5551234:90", result is ["5551234", "90"], and 90
                        // seconds is formatted by the view model into the tip.
                        val result = error.message?.split(":")?.toTypedArray()
                        viewModel._startVerification.value = StartVerificationEntity(
                            true,
                            String.format(
                                GSApplication.getContext()
                                    .getString(R.string.str_sms_verification_phone_number_tip),
                                result!![0],
                                viewModel.secondsToDetailedTimeFormatted(result[1].toInt())
                            ),
                            ""
                        )
                    }
                    else if(error.code == "user.1224") {
                        // Code user.1224 posts a false entity with empty texts; other codes and
                        // other exception types reach only the ERROR status below.
                        viewModel._startVerification.value = StartVerificationEntity(
                            false,
                            "",
                            ""
                        )
                    }
                }
            }
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }

        return KBaseResp<Boolean>(null)
    }
}
