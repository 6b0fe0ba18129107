/*
 * Sends the registration SMS-code check request and turns its outcome into state on a
 * RegisterViewModel. The request runs on Dispatchers.IO. A thrown error there is logged, passed to
 * the view model's handleOtpCheckError on the main thread, and replaced by a KBaseResp with null
 * data. The response is then read on Dispatchers.Main, where its code picks the string posted to
 * _verificationSuccessful and the value of dataStatus, while some session codes sign the user out
 * instead. It is a suspend function, so callers must invoke it from a coroutine.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import kotlinx.coroutines.withContext

/**
 * 注册时短信验证
 */
internal suspend fun otpCheckApiCall(
    kotlinRegisterViewModel: RegisterViewModel,
    params: Map<String, Any?>
) {
    // Holds null when the coroutine interface is missing (the safe call skips the block) or when
    // anything outside the inner try throws. The inner catch instead yields a response object, so
    // the two kinds of failure reach different branches below.
    val baseRespResult: KBaseResp<Boolean>? = try {
        KBuyCoreApi.getCoroutineGsonInterface()?.run {
            // The return@run hands the withContext result back as the value of run, so only the
            // request itself leaves the caller's dispatcher.
            return@run withContext(Dispatchers.IO) {
                try {
                    // this@run is the Gson interface returned by getCoroutineGsonInterface, not
                    // the enclosing scope.
                    this@run.otpCheck(params)
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    // ExceptionHandle converts the raw exception into the form that
                    // handleOtpCheckError takes. The nested switch to Main keeps that callback on
                    // the main thread while still inside the IO block.
                    val exception = ExceptionHandle.handleException(e)
                    withContext(Dispatchers.Main) {
                        kotlinRegisterViewModel.handleOtpCheckError(
                            exception
                        )
                    }
                    // Returned after the error callback, so the response handling below also runs
                    // on this object. Its code field is whatever KBaseResp sets when it is given
                    // only data.
                    KBaseResp(null)
                }
            }
        }
    } catch (e: Exception) {
        // Only logged here. The null result sends control to the final else branch, which posts
        // the generic message and ERROR.
        LogUtil.e(e.stackTraceToString())
        null
    }

    // The response is handled outside the request's try block, on the main thread
    withContext(Dispatchers.Main) {
        // Responses split three ways by code: "200" is success, "user.150303" is a login error,
        // and every other code goes through the session and SMS-code table.
        if (baseRespResult != null) {
            if (baseRespResult.code == "200") {
                val otpCheckData = baseRespResult.data
                // An empty string, not null, marks success for whatever observes
                // _verificationSuccessful. The error paths post a resource string instead.
                kotlinRegisterViewModel._verificationSuccessful.value = ""
                kotlinRegisterViewModel.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (baseRespResult.msg.isNotNullValue() && baseRespResult.msg.isDefaultValue().isEmpty()) {
                }
            } else if (baseRespResult.code == "user.150303") {
                // The response's code, data and message are wrapped so that the table below
                // matches on the exception's own code.
                val loginErrorException: Throwable =
                    KExceptionHandle.LoginErrorException(
                        baseRespResult.code,
                        baseRespResult.data,
                        baseRespResult.msg
                    )
                if (loginErrorException is KExceptionHandle.ResponeThrowable) {
                    when (loginErrorException.code) {
                        "user.1216" -> {
                            kotlinRegisterViewModel._verificationSuccessful.value =
                                GSApplication.getContext()
                                    .getString(R.string.str_sms_verification_input_correct_code)
                        }
                        "user.1217" -> {
                            kotlinRegisterViewModel._verificationSuccessful.value =
                                GSApplication.getContext()
                                    .getString(R.string.str_sms_verification_input_overdue)
                        }
                        else -> {
                            kotlinRegisterViewModel._verificationSuccessful.value =
                                GSApplication.getContext()
                                    .getString(R.string.str_sms_verification_input_other)
                        }
                    }
                }
                // Set after the when, so ERROR is posted whether or not the type check above
                // matched.
                kotlinRegisterViewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
            } else {
                val exception =
                    KExceptionHandle.ResponeThrowable(
                        baseRespResult.code,
                        baseRespResult.msg
                    )
                // For the session codes, LoginContext.isLogin() decides the outcome. A logged-in
                // user is signed out and no message or dataStatus is posted; a logged-out user
                // gets the generic message and ERROR.
                when (exception.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            // For "user.150300.1" the sign-out goes through outLoginAndShowDialog.
                            // The two codes after it call outLogin(0) directly.
                            outLoginAndShowDialog()
                        } else {
                            kotlinRegisterViewModel._verificationSuccessful.value =
                                GSApplication.getContext()
                                    .getString(R.string.str_sms_verification_input_other)
                            kotlinRegisterViewModel.dataStatus.value =
                                BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // In this table the JPush alias is deleted before each outLogin call.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            kotlinRegisterViewModel._verificationSuccessful.value =
                                GSApplication.getContext()
                                    .getString(R.string.str_sms_verification_input_other)
                            kotlinRegisterViewModel.dataStatus.value =
                                BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            kotlinRegisterViewModel._verificationSuccessful.value =
                                GSApplication.getContext()
                                    .getString(R.string.str_sms_verification_input_other)
                            kotlinRegisterViewModel.dataStatus.value =
                                BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // "user.150304" and "user.150305" pass 1 to outLogin, where the other
                            // session codes pass 0. What that argument means is defined by
                            // outLogin.
                            outLogin(1)
                        } else {
                            kotlinRegisterViewModel._verificationSuccessful.value =
                                GSApplication.getContext()
                                    .getString(R.string.str_sms_verification_input_other)
                            kotlinRegisterViewModel.dataStatus.value =
                                BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            kotlinRegisterViewModel._verificationSuccessful.value =
                                GSApplication.getContext()
                                    .getString(R.string.str_sms_verification_input_other)
                            kotlinRegisterViewModel.dataStatus.value =
                                BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150306" -> {
                        // Unlike the other session codes, "user.150306" signs out without checking
                        // isLogin. It leaves dataStatus and the message unchanged.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    "user.1216" -> {
                        // "user.1216" and "user.1217" pick the correct-code and overdue strings,
                        // and any other code falls to the generic one. Each of these branches also
                        // posts ERROR.
                        kotlinRegisterViewModel._verificationSuccessful.value =
                            GSApplication.getContext()
                                .getString(R.string.str_sms_verification_input_correct_code)
                        kotlinRegisterViewModel.dataStatus.value =
                            BaseViewModel.DataStatus.ERROR
                    }
                    "user.1217" -> {
                        kotlinRegisterViewModel._verificationSuccessful.value =
                            GSApplication.getContext()
                                .getString(R.string.str_sms_verification_input_overdue)
                        kotlinRegisterViewModel.dataStatus.value =
                            BaseViewModel.DataStatus.ERROR
                    }
                    else -> {
                        kotlinRegisterViewModel._verificationSuccessful.value =
                            GSApplication.getContext()
                                .getString(R.string.str_sms_verification_input_other)
                        kotlinRegisterViewModel.dataStatus.value =
                            BaseViewModel.DataStatus.ERROR
                    }
                }
            }
        } else {
            // With no response at all, an exception with code -1 is built here, so the generic
            // message is posted.
            val exception: Throwable = KExceptionHandle.ResponeThrowable("-1", "")
            if (exception is KExceptionHandle.ResponeThrowable) {
                // Same mapping of SMS codes to strings as in the login-error branch above.
                when (exception.code) {
                    "user.1216" -> {
                        kotlinRegisterViewModel._verificationSuccessful.value =
                            GSApplication.getContext()
                                .getString(R.string.str_sms_verification_input_correct_code)
                    }
                    "user.1217" -> {
                        kotlinRegisterViewModel._verificationSuccessful.value =
                            GSApplication.getContext()
                                .getString(R.string.str_sms_verification_input_overdue)
                    }
                    else -> {
                        kotlinRegisterViewModel._verificationSuccessful.value =
                            GSApplication.getContext()
                                .getString(R.string.str_sms_verification_input_other)
                    }
                }
            }
            // ERROR is always set on this path.
            kotlinRegisterViewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}
