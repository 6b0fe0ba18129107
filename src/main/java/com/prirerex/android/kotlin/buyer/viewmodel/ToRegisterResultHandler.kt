/*
 * Turns the response of a registration request into side effects on the app and on the view model.
 * A response whose code is "200" logs the new user in to analytics, sends registration events, may
 * mark the user state for tracking and then calls the view model's login. A null response or any
 * other code records a failed result, and in most branches shows the message as a toast and sets
 * dataStatus to ERROR. Some error codes instead end the current session when LoginContext reports
 * a logged-in user.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.buyer.util.FirebaseUtils
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.RegisterResp
import com.prirerex.android.kotlin.buyer.util.FacebookEventManager
import com.prirerex.android.loginlib.login.LoginSource
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/*************************************************
 * @description
 * 处理注册结果
 *************************************************/
class ToRegisterResultHandler(
    private val result: KBaseResp<RegisterResp>?,
    private val viewModel: RegisterViewModel,
    private val fromType: String?,
    private val isThirdApp: Boolean
) {

    /**
     * Branches three ways: no result, a result whose code equals the string "200", and any other
     * code.
     */
    fun invoke() {
        if (result != null) {
            // Success is only the exact string "200"; every other code value goes to the error
            // branches.
            if (result.code == "200") {
                val data = result.data
                // The analytics login runs only when loginInfo is present, but the steps after it
                // still run when data or loginInfo is null.
                data?.loginInfo?.let {
                    SensorsDataAPI.sharedInstance().login(it.userId.toString())
                }
                viewModel.trackRegisterResult(true, "", "")
                // Kotlin's nullable toString turns a missing userId into the literal text "null",
                // so this call and the Firebase call below still receive a string when data or
                // loginInfo is null.
                FacebookEventManager.registerSubmitEvent(
                    GSApplication.getContext(),
                    data?.loginInfo?.userId.toString()
                )
                FirebaseUtils().checkStatus(
                    "NewG_Registration_Android",
                    "reg_id",
                    data?.loginInfo?.userId.toString()
                )
                // 非账号登录来源时记录注册状态
                if (!LoginSource.ACCOUNT_LOGIN.value.equals(fromType, ignoreCase = true)) {
                    // The comparison above ignores case, so a fromType matching the account-login
                    // source value in any letter case skips this.
                    TrackApi.setTrackUserState(TrackApi.TrackUserState.NLI_Reg, true)
                }
                // 注册成功登录
                viewModel.login(isThirdApp)
                if (result.msg.isNotNullValue()) {
                    result.msg.isDefaultValue()
                }
            } else {
                // Only this code is wrapped as a LoginErrorException carrying code, data and msg;
                // the safe cast yields null when that exception is not a
                // KExceptionHandle.ResponeThrowable, and the reads below then go through
                // isDefaultValue() on null.
                if (result.code == "user.150303") {
                    val responeThrowable =
                        (KExceptionHandle.LoginErrorException(
                            result.code,
                            result.data,
                            result.msg
                        ) as Throwable) as? KExceptionHandle.ResponeThrowable
                    viewModel.trackRegisterResult(
                        false,
                        responeThrowable?.code.isDefaultValue(),
                        responeThrowable?.message.isDefaultValue()
                    )
                    ToastUtil.show(responeThrowable?.message.isDefaultValue())
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                } else {
                    // All remaining codes are wrapped in a ResponeThrowable directly with no cast,
                    // so code and message are read without null-safe calls.
                    val responeThrowable =
                        KExceptionHandle.ResponeThrowable(result.code, result.msg)
                    // Most cases split on LoginContext.isLogin(): a logged-in user leaves the
                    // session, while a logged-out user gets the same tracking, toast and ERROR
                    // status as the else branch. Example: "user.150304" with no login tracks
                    // (false, code, message) and shows the message.
                    when (responeThrowable.code) {
                        "user.150300.1" -> {
                            // Unlike the other logged-in branches, this one calls
                            // outLoginAndShowDialog() and does not delete the JPush alias first.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                viewModel.trackRegisterResult(
                                    false,
                                    responeThrowable.code.isDefaultValue(),
                                    responeThrowable.message.isDefaultValue()
                                )
                                ToastUtil.show(responeThrowable.message.isDefaultValue())
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300.2" -> {
                            // "user.150300.2" and "user.150300" share this body: alias deletion,
                            // then outLogin(0).
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                viewModel.trackRegisterResult(
                                    false,
                                    responeThrowable.code.isDefaultValue(),
                                    responeThrowable.message.isDefaultValue()
                                )
                                ToastUtil.show(responeThrowable.message.isDefaultValue())
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                viewModel.trackRegisterResult(
                                    false,
                                    responeThrowable.code.isDefaultValue(),
                                    responeThrowable.message.isDefaultValue()
                                )
                                ToastUtil.show(responeThrowable.message.isDefaultValue())
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150304" -> {
                            // "user.150304" and "user.150305" match the branches above except that
                            // outLogin receives 1 instead of 0.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                viewModel.trackRegisterResult(
                                    false,
                                    responeThrowable.code.isDefaultValue(),
                                    responeThrowable.message.isDefaultValue()
                                )
                                ToastUtil.show(responeThrowable.message.isDefaultValue())
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                viewModel.trackRegisterResult(
                                    false,
                                    responeThrowable.code.isDefaultValue(),
                                    responeThrowable.message.isDefaultValue()
                                )
                                ToastUtil.show(responeThrowable.message.isDefaultValue())
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150306" -> {
                            // This code ignores login state: it always toasts the account_out
                            // string and calls outLogin(0), and it neither tracks the failure nor
                            // changes dataStatus.
                            val account =
                                GSApplication.getInstance().getString(R.string.account_out)
                            ToastUtil.show(account)
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any code not listed above is reported as a plain registration
                            // failure.
                            viewModel.trackRegisterResult(
                                false,
                                responeThrowable.code.isDefaultValue(),
                                responeThrowable.message.isDefaultValue()
                            )
                            ToastUtil.show(responeThrowable.message.isDefaultValue())
                            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                }
            }
        } else {
            // A missing response becomes an ExceptionHandle.ResponeThrowable with code -1 and is
            // then safe-cast; if that type is not a KExceptionHandle.ResponeThrowable, the cast
            // gives null and tracking and toast receive isDefaultValue() of null.
            val responeThrowable = (ExceptionHandle.ResponeThrowable(-1, "") as Throwable)
                as? KExceptionHandle.ResponeThrowable
            viewModel.trackRegisterResult(
                false,
                responeThrowable?.code.isDefaultValue(),
                responeThrowable?.message.isDefaultValue()
            )
            ToastUtil.show(responeThrowable?.message.isDefaultValue())
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}
