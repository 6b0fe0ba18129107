/*
 * Turns the result of an SMS login request into view-model state and session actions. A null
 * response and each response code take their own branch. "200" records tracking state and hands
 * the data to loginSuccess and then loginIm. Session codes log the current user out when
 * LoginContext reports a login. The rest end in one of three outcomes: _loginLockedTip for
 * "user.151458", _mShowIdWarn when isFromIdVerify is true, or _loginFailedStr otherwise.
 * postSMSLoginApiCall calls it on Dispatchers.Main, so these value writes happen on the main
 * thread.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.loginlib.model.LoginResp

/**
 * isFromIdVerify is compared with == true, so both null and false count as an ordinary login and
 * lead to _loginFailedStr rather than the ID warning.
 */
internal fun LoginViewModel.postSMSLoginResult(
    respLoginResp: KBaseResp<LoginResp?>?,
    fromType: String?,
    email: String?,
    isFromIdVerify: Boolean?
) {
    // A null response arrives when the request threw a non-cancellation exception or when
    // KBuyCoreApi.coroutineGsonInterface was unavailable. A placeholder throwable with code -1 and
    // an empty message is then routed like any other error.
    if (respLoginResp == null) {
        val responeThrowable: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
        if (responeThrowable is KExceptionHandle.ResponeThrowable) {
            when (responeThrowable.code) {
                "user.151458" -> {
                    _loginLockedTip.value = responeThrowable.message
                }
                else -> {
                    if (isFromIdVerify == true) {
                        _mShowIdWarn.value = true
                    } else {
                        _loginFailedStr.value = responeThrowable.message
                    }
                }
            }
        } else {
            if (isFromIdVerify == true) {
                _mShowIdWarn.value = true
            } else {
                _loginFailedStr.value = responeThrowable.message
            }
        }
        // Without this return, respLoginResp would not be known to be non-null for the code switch
        // below.
        return
    }
    when (respLoginResp.code) {
        "200" -> {
            val data = respLoginResp.data
            // The comparison ignores case, and a null fromType never equals the account-login
            // value, so a null fromType counts as a non-account login and still sets the LI2
            // tracking state.
            if (!LoginSource.ACCOUNT_LOGIN.value.equals(fromType, true)) {
                TrackApi.setTrackUserState(TrackApi.TrackUserState.LI2, true)
            }
            // loginSuccess runs before loginIm, and data may be null here. A null email is passed
            // on as "".
            loginSuccess(data, email.orEmpty())
            // When data or loginInfo is null, the chain hands a null chatFlag to isDefault.
            loginIm(data?.loginInfo?.chatFlag.isDefault())
            if (respLoginResp.msg.isNotNullValue()) {
                respLoginResp.msg.isDefaultValue()
            }
        }
        "user.150303" -> {
            // Only this code wraps the response data in the exception, along with code and
            // message. Its routing below is the same locked, ID-warning or failure choice as the
            // other branches.
            val responeThrowable: Throwable = KExceptionHandle.LoginErrorException(
                respLoginResp.code,
                respLoginResp.data,
                respLoginResp.msg
            )
            if (responeThrowable is KExceptionHandle.ResponeThrowable) {
                when (responeThrowable.code) {
                    "user.151458" -> {
                        _loginLockedTip.value = responeThrowable.message
                    }
                    else -> {
                        if (isFromIdVerify == true) {
                            _mShowIdWarn.value = true
                        } else {
                            _loginFailedStr.value = responeThrowable.message
                        }
                    }

                }
            } else {
                if (isFromIdVerify == true) {
                    _mShowIdWarn.value = true
                } else {
                    _loginFailedStr.value = responeThrowable.message
                }
            }
        }
        else -> {
            // Every other code, including any the server sends that is not listed below, is
            // wrapped with its own code and msg for the switch below.
            val responeThrowable = KExceptionHandle.ResponeThrowable(
                respLoginResp.code,
                respLoginResp.msg
            )
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    // For the session codes below, the logout only happens while LoginContext
                    // reports a logged-in user; otherwise the response is treated as a normal
                    // login failure.
                    if (LoginContext.isLogin()) {
                        // Unlike the other session codes, this one neither deletes the push alias
                        // nor calls outLogin directly.
                        outLoginAndShowDialog()
                    } else {
                        when (responeThrowable.code) {
                            "user.151458" -> {
                                _loginLockedTip.value = responeThrowable.message
                            }
                            else -> {
                                if (isFromIdVerify == true) {
                                    _mShowIdWarn.value = true
                                } else {
                                    _loginFailedStr.value = responeThrowable.message
                                }
                            }
                        }
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        when (responeThrowable.code) {
                            "user.151458" -> {
                                _loginLockedTip.value = responeThrowable.message
                            }
                            else -> {
                                if (isFromIdVerify == true) {
                                    _mShowIdWarn.value = true
                                } else {
                                    _loginFailedStr.value = responeThrowable.message
                                }
                            }
                        }
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        when (responeThrowable.code) {
                            "user.151458" -> {
                                _loginLockedTip.value = responeThrowable.message
                            }
                            else -> {
                                if (isFromIdVerify == true) {
                                    _mShowIdWarn.value = true
                                } else {
                                    _loginFailedStr.value = responeThrowable.message
                                }
                            }
                        }
                    }
                }
                "user.150304" -> {
                    // user.150304 and user.150305 pass 1 to outLogin, while user.150300 and
                    // user.150300.2 pass 0; all four delete the push alias first.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        when (responeThrowable.code) {
                            "user.151458" -> {
                                _loginLockedTip.value = responeThrowable.message
                            }
                            else -> {
                                if (isFromIdVerify == true) {
                                    _mShowIdWarn.value = true
                                } else {
                                    _loginFailedStr.value = responeThrowable.message
                                }
                            }
                        }
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        when (responeThrowable.code) {
                            "user.151458" -> {
                                _loginLockedTip.value = responeThrowable.message
                            }
                            else -> {
                                if (isFromIdVerify == true) {
                                    _mShowIdWarn.value = true
                                } else {
                                    _loginFailedStr.value = responeThrowable.message
                                }
                            }
                        }
                    }
                }
                "user.150306" -> {
                    // This code logs out without checking LoginContext.isLogin, after showing the
                    // account_out string as a toast.
                    ToastUtil.show(GSApplication.instance.getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                "user.151458" -> {
                    // This is the same locked-account outcome as in the null and user.150303
                    // branches.
                    _loginLockedTip.value = responeThrowable.message
                }
                else -> {
                    // Any unlisted code ends here, so an ID-verification login shows the warning
                    // flag instead of the server's message.
                    if (isFromIdVerify == true) {
                        _mShowIdWarn.value = true
                    } else {
                        _loginFailedStr.value = responeThrowable.message
                    }
                }
            }
        }
    }

}
