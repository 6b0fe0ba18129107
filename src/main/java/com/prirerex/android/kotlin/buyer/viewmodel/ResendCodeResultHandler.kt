/*
 * Maps the resend-code response onto RegisterViewModel state. A "200" response whose message
 * passes isNotNullValue posts a ResendCodeEntity built from that message. Other codes do one of
 * two things. Some sign the user out, several only when LoginContext reports a login. The rest
 * post an entity whose hint is built from a colon-separated message, or one with isDismiss set,
 * and then mark dataStatus as ERROR. A null response, which ResendCodeApiCall passes when the
 * request was skipped or threw, also ends in ERROR; ResendCodeApiCall calls handle() inside
 * Dispatchers.Main, so these .value writes happen on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.ResendCodeEntity

/**
 * Holds one response and the view model it updates; ResendCodeApiCall creates one per response and
 * calls handle() on it once.
 */
class ResendCodeResultHandler(
    private val resp: KBaseResp<*>?,
    private val viewModel: RegisterViewModel
) {

    /**
     * The success path never touches dataStatus; every other path sets it to ERROR except the
     * sign-out paths and "user.150306".
     */
    fun handle() {
        if (resp != null) {
            // resp.code is compared as a String, so only an exact "200" or "user.150303" takes the
            // first two branches; everything else reaches the when dispatch.
            if (resp.code == "200") {
                val rs = resp.data as Boolean?

                if (resp.msg.isNotNullValue()) {
                    // The entity has isDismiss false, empty hint text, and the message passed
                    // through isDefaultValue as its third argument.
                    val entity =
                        ResendCodeEntity(isDismiss = false, hintText = "", resp.msg.isDefaultValue())
                    viewModel._resendCode.value = entity
                }
            } else if (resp.code == "user.150303") {
                // The response's code, data and message are wrapped in a LoginErrorException, and
                // the checks below test it for the user.1223 and user.1224 codes.
                val err: Throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1223") {
                    // The message must have the form "a:n" with an integer n. For example, "x:90"
                    // splits into ["x", "90"]. The 90 goes to secondsToDetailedTimeFormatted, and
                    // the two results fill the tip resource's format arguments in order. A null
                    // message throws at codeErr!!, a message without a colon throws on codeErr[1],
                    // and a non-integer n throws NumberFormatException.
                    val codeErr = err.message?.split(":")?.toTypedArray()
                    val tip = String.format(
                        GSApplication.getContext().getString(R.string.str_sms_verification_phone_number_tip),
                        codeErr!![0], viewModel.secondsToDetailedTimeFormatted(codeErr[1].toInt())
                    )
                    // The formatted tip goes out as hintText with isDismiss false and an empty
                    // third field.
                    val entity =
                        ResendCodeEntity(isDismiss = false, hintText = tip, "")
                    viewModel._resendCode.value = entity
                } else if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1224") {
                    // user.1224 posts only isDismiss = true, with no hint or message.
                    val entity =
                        ResendCodeEntity(isDismiss = true, hintText = "", "")
                    viewModel._resendCode.value = entity
                }
                // For "user.150303", dataStatus becomes ERROR whichever entity, if any, was posted
                // above.
                viewModel.dataStatus.value = DataStatus.ERROR
            } else {
                // Every other code is wrapped in a ResponeThrowable so the when below can dispatch
                // on its code; the same two-level handling then repeats in several branches.
                val err = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Codes user.150300.1, user.150300.2, user.150300, user.150304 and user.150305
                // first test LoginContext.isLogin(). A logged-in user is signed out. Otherwise the
                // user.1223 / user.1224 / fallback handling runs, as in the default branch.
                // user.150306 signs out without that test.
                when (err.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            // Only this code uses outLoginAndShowDialog; the other logged-in cases
                            // call deleteJPushAlias and then outLogin. No entity or dataStatus
                            // change is posted on this path.
                            outLoginAndShowDialog()
                        } else {
                            // Each sub-branch here sets dataStatus to ERROR itself, including the
                            // final else, so the not-logged-in path ends in ERROR whichever check
                            // matched.
                            if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1223") {
                                // This is the same colon-split format as in the "user.150303"
                                // branch, and a null, colon-less or non-integer message throws the
                                // same way.
                                val codeErr = err.message?.split(":")?.toTypedArray()
                                val tip =
                                    String.format(
                                        GSApplication.getContext().getString(R.string.str_sms_verification_phone_number_tip),
                                        codeErr!![0],
                                        viewModel.secondsToDetailedTimeFormatted(codeErr[1].toInt())
                                    )
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = false,
                                        hintText = tip,
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1224") {
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = true,
                                        hintText = "",
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else {
                                // This is the fallback when neither user.1223 nor user.1224
                                // matched: only dataStatus changes.
                                viewModel.dataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                    "user.150300.2" -> {
                        // A logged-in user has the push alias deleted first, then outLogin is
                        // called with 0.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1223") {
                                val codeErr = err.message?.split(":")?.toTypedArray()
                                val tip =
                                    String.format(
                                        GSApplication.getContext().getString(R.string.str_sms_verification_phone_number_tip),
                                        codeErr!![0],
                                        viewModel.secondsToDetailedTimeFormatted(codeErr[1].toInt())
                                    )
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = false,
                                        hintText = tip,
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1224") {
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = true,
                                        hintText = "",
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else {
                                viewModel.dataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                    "user.150300" -> {
                        // Same handling as "user.150300.2": logged-in users lose the alias and get
                        // outLogin(0).
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1223") {
                                val codeErr = err.message?.split(":")?.toTypedArray()
                                val tip =
                                    String.format(
                                        GSApplication.getContext().getString(R.string.str_sms_verification_phone_number_tip),
                                        codeErr!![0],
                                        viewModel.secondsToDetailedTimeFormatted(codeErr[1].toInt())
                                    )
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = false,
                                        hintText = tip,
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1224") {
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = true,
                                        hintText = "",
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else {
                                viewModel.dataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                    "user.150304" -> {
                        // From this code on, the logged-in case passes 1 to outLogin instead of 0.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1223") {
                                val codeErr = err.message?.split(":")?.toTypedArray()
                                val tip =
                                    String.format(
                                        GSApplication.getContext().getString(R.string.str_sms_verification_phone_number_tip),
                                        codeErr!![0],
                                        viewModel.secondsToDetailedTimeFormatted(codeErr[1].toInt())
                                    )
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = false,
                                        hintText = tip,
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1224") {
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = true,
                                        hintText = "",
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else {
                                viewModel.dataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                    "user.150305" -> {
                        // Identical to "user.150304", including outLogin(1).
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1223") {
                                val codeErr = err.message?.split(":")?.toTypedArray()
                                val tip =
                                    String.format(
                                        GSApplication.getContext().getString(R.string.str_sms_verification_phone_number_tip),
                                        codeErr!![0],
                                        viewModel.secondsToDetailedTimeFormatted(codeErr[1].toInt())
                                    )
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = false,
                                        hintText = tip,
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1224") {
                                val entity =
                                    ResendCodeEntity(
                                        isDismiss = true,
                                        hintText = "",
                                        ""
                                    )
                                viewModel._resendCode.value = entity
                                viewModel.dataStatus.value = DataStatus.ERROR
                            } else {
                                viewModel.dataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                    "user.150306" -> {

                        // This code ignores LoginContext.isLogin(). It shows the account_out toast
                        // before signing out and leaves both dataStatus and _resendCode unchanged.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        // Any code not listed gets the same user.1223 / user.1224 / ERROR handling
                        // as the not-logged-in paths above, with no sign-out.
                        if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1223") {
                            val codeErr = err.message?.split(":")?.toTypedArray()
                            val tip =
                                String.format(
                                    GSApplication.getContext().getString(R.string.str_sms_verification_phone_number_tip),
                                    codeErr!![0],
                                    viewModel.secondsToDetailedTimeFormatted(codeErr[1].toInt())
                                )
                            val entity =
                                ResendCodeEntity(
                                    isDismiss = false,
                                    hintText = tip,
                                    ""
                                )
                            viewModel._resendCode.value = entity
                            viewModel.dataStatus.value = DataStatus.ERROR
                        } else if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1224") {
                            val entity =
                                ResendCodeEntity(
                                    isDismiss = true,
                                    hintText = "",
                                    ""
                                )
                            viewModel._resendCode.value = entity
                            viewModel.dataStatus.value = DataStatus.ERROR
                        } else {
                            viewModel.dataStatus.value = DataStatus.ERROR
                        }
                    }
                }
            }
        } else {
            // For a null response, a ResponeThrowable from ExceptionHandle is built with code -1
            // and then run through the same user.1223 / user.1224 checks.
            val err: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
            if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1223") {
                val codeErr = err.message?.split(":")?.toTypedArray()
                val tip =
                    String.format(
                        GSApplication.getContext().getString(R.string.str_sms_verification_phone_number_tip),
                        codeErr!![0],
                        viewModel.secondsToDetailedTimeFormatted(codeErr[1].toInt())
                    )
                val entity = ResendCodeEntity(
                    isDismiss = false,
                    hintText = tip, ""
                )
                viewModel._resendCode.value = entity
            } else if (err is KExceptionHandle.ResponeThrowable && err.code == "user.1224") {
                val entity =
                    ResendCodeEntity(isDismiss = true, hintText = "", "")
                viewModel._resendCode.value = entity
            }
            // Unlike the when branches, this ERROR is set once after the checks, so a null
            // response ends with dataStatus ERROR whichever check matched.
            viewModel.dataStatus.value = DataStatus.ERROR
        }

    }

}
