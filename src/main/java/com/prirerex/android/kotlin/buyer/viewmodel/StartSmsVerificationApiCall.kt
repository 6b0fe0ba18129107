/*
 * Sends the registration SMS verification request and turns its outcome into view model state. The
 * network call runs on the IO dispatcher; any exception there is only logged and leaves the result
 * null. Every state update is then made on the Main dispatcher. A null result, code "user.150303"
 * and unlisted error codes go through one local callback that sets dataStatus to ERROR, while
 * session-related codes log a logged-in user out instead.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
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
import com.prirerex.android.kotlin.buyer.resp.StartVerificationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Returns nothing to the caller; the outcome is published only through _startVerification and
 * dataStatus, and params go unchanged to sentSmsRegister.
 */
suspend fun RegisterViewModel.startSmsVerificationApiCall(params: Map<String, Any?>): Unit =
    coroutineScope {
        var result: KBaseResp<*>? = null
        try {
            // If no interface is available, no request is made and result stays null, which later
            // takes the same path as a failed call.
            KBuyCoreApi.getCoroutineGsonInterface()?.let {
                result = withContext(Dispatchers.IO) {
                    it.sentSmsRegister(params)
                }
            }
        } catch (e: Exception) {
            // The exception is swallowed after logging, so result stays null and the code -1
            // fallback below runs.
            LogUtil.e(e.stackTraceToString())
        }
        withContext(Dispatchers.Main) {
            // Copying the captured var into a val lets the compiler smart-cast resp to non-null
            // inside the checks below.
            val resp = result

            // Shows the verification tip for "user.1223"/"user.1224" and marks the request as failed
            val callback = { respEx: Throwable ->
                if (respEx is KExceptionHandle.ResponeThrowable) {
                    when (respEx.code) {
                        "user.1223" -> {
                            // The message is read as two colon-separated parts, the second an
                            // integer count of seconds; for "x:90" the tip is formatted with "x"
                            // and the formatted form of 90.
                            val messageParts = respEx.message?.split(":")
                            val formattedMsg = GSApplication.getContext()
                                .getString(R.string.str_sms_verification_phone_number_tip)
                                .format(
                                    messageParts!![0],
                                    secondsToDetailedTimeFormatted(
                                        messageParts[1].toInt()
                                    )
                                )
                            // The formatted tip goes in the second field with true first and an
                            // empty third field, unlike the success case, which uses the third
                            // field.
                            val startVerificationEntity = StartVerificationEntity(
                                true, formattedMsg, ""
                            )
                            _startVerification.value = startVerificationEntity
                        }

                        "user.1224" -> {
                            val startVerificationEntity =
                                StartVerificationEntity(false, "", "")
                            _startVerification.value = startVerificationEntity
                        }
                    }
                }
                dataStatus.value = DataStatus.ERROR
            }

            // Every branch below either updates state or logs out; none retries the request.
            if (resp != null) {
                when (resp.code) {
                    "200" -> {
                        val respData = resp.data as Boolean?
                        dataStatus.value = DataStatus.SUCCESS
                        // When msg fails isNotNullValue, only SUCCESS is set and no entity is
                        // published.
                        if (resp.msg.isNotNullValue()) {
                            val msg = "${resp.msg.isDefaultValue()}"
                            val startVerificationEntity =
                                StartVerificationEntity(true, "", msg)
                            _startVerification.value = startVerificationEntity

                        }
                    }

                    "user.150303" -> {
                        callback(
                            KExceptionHandle.LoginErrorException(
                                resp.code,
                                resp.data,
                                resp.msg
                            )
                        )
                    }

                    else -> {
                        // Wrapping code and msg lets every non-200 code share the callback path.
                        val throwable = KExceptionHandle.ResponeThrowable(
                            resp.code,
                            resp.msg
                        )
                        // For each session code, a logged-in user is logged out (some also clear
                        // the push alias first) and the callback is skipped, so dataStatus is not
                        // set to ERROR. A logged-out user goes through the callback like any other
                        // error.
                        when (throwable.code) {
                            "user.150300.1" -> if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                callback(throwable)
                            }

                            "user.150300.2" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                callback(throwable)
                            }

                            "user.150300" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                callback(throwable)
                            }

                            "user.150304" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                callback(throwable)
                            }

                            "user.150305" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                callback(throwable)
                            }

                            "user.150306" -> {
                                // Unlike the other session codes, "user.150306" shows a toast and
                                // logs out without checking the login state.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                callback(throwable)
                            }
                        }
                    }
                }
            } else {
                // A missing response becomes code -1 with an empty message. The callback then sets
                // ERROR without publishing a verification entity.
                val respEx: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
                callback(respEx)
            }
        }
    }
