/*
 * Maps a response from the email existence check onto the view model's flag and, for some error
 * codes, onto the login session. A "200" code stores the returned boolean. Codes in the
 * "user.150300" family, plus 150304 and 150305, sign out a logged-in user instead of setting the
 * flag. For a guest they store false. Code 150306 shows a toast and signs out without checking
 * login state. Unknown codes and a null response store false.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

@JvmSynthetic
internal fun RegisterViewModel.handleCheckUserIdIsExistResult(resp: KBaseResp<Boolean>?) {
    if (resp != null) {
        // Codes are compared as strings, so a numeric-looking code must match exactly, e.g. "200".
        when (resp.code) {
            "200" -> {
                // A null data field counts as not existing, so a response with code "200" and null
                // data stores false.
                _checkUserIdIsExist.value = resp.data as Boolean? ?: false
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            }

            "user.150303" -> {
                KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                _checkUserIdIsExist.value = false
            }

            else -> {
                // The code is wrapped in a ResponeThrowable, and the nested when matches on that
                // throwable's code field.
                val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                when (throwable.code) {
                    "user.150300.1" -> {
                        // A logged-in user is signed out with a dialog and the flag is left
                        // unchanged. A guest just gets false.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            _checkUserIdIsExist.value = false
                        }
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // This branch and the plain "user.150300" branch pass 0 here, while
                            // 150304 and 150305 pass 1.
                            outLogin(0)
                        } else {
                            _checkUserIdIsExist.value = false
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _checkUserIdIsExist.value = false
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _checkUserIdIsExist.value = false
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _checkUserIdIsExist.value = false
                        }
                    }

                    "user.150306" -> {
                        // This is the only branch that signs out without checking LoginContext,
                        // and it never sets the flag.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        _checkUserIdIsExist.value = false

                    }
                }
            }
        }
    } else {
        ExceptionHandle.ResponeThrowable(-1, "")
        // A null response, from a missing interface or a caught exception in the caller, is
        // reported as false.
        _checkUserIdIsExist.value = false

    }
}
