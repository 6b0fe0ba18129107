/*
 * Publishes the result of the user score request to the view model's _mRSUserScore, choosing what
 * to do by the response's code string. A "200" response publishes its data as it is. Other codes
 * either publish a fallback RfiUserScoreEntity(false, "") or end the session through outLogin or
 * outLoginAndShowDialog, and in that second case publish nothing. getRSUserScoreDataApiCall calls
 * it inside Dispatchers.Main and passes null when the request threw or no API interface was
 * available.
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
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity

// 处理返回结果
internal fun SendInquiryViewModel.handleRSUserScoreResult(responseData: KBaseResp<RfiUserScoreEntity>?) {
    if (responseData != null) {
        // Codes are compared as exact strings, so any value other than the listed ones goes to the
        // else branch.
        when (responseData.code) {
            "200" -> {
                val rsUserScore = responseData.data
                // The caller switches to Dispatchers.Main before this runs, which lets the value
                // be assigned directly; data is published even if it is null.
                _mRSUserScore.value = rsUserScore
                if (responseData.msg.isNotNullValue()) {
                    responseData.msg.isDefaultValue()
                }
            }
            "user.150303" -> {
                KExceptionHandle.LoginErrorException(responseData.code, responseData.data, responseData.msg)
                // Observers get the fallback entity rather than no update.
                _mRSUserScore.value = RfiUserScoreEntity(false,"")
            }
            else -> {
                // The code and message are wrapped so the nested when can dispatch on the code.
                // For example, "user.150304" while logged in calls deleteJPushAlias and then
                // outLogin(1), and leaves _mRSUserScore unchanged.
                val rsEThrowable = KExceptionHandle.ResponeThrowable(responseData.code, responseData.msg)
                when (rsEThrowable.code) {
                    "user.150300.1" -> {
                        // Logged-in users are signed out with a dialog, while logged-out users
                        // only get the fallback entity.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            _mRSUserScore.value = RfiUserScoreEntity(false, "")
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // The alias is removed before outLogin(0). The same pattern repeats
                            // with argument 0 for "user.150300" and with argument 1 for
                            // "user.150304" and "user.150305".
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mRSUserScore.value = RfiUserScoreEntity(false, "")
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mRSUserScore.value = RfiUserScoreEntity(false, "")
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _mRSUserScore.value = RfiUserScoreEntity(false, "")
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _mRSUserScore.value = RfiUserScoreEntity(false, "")
                        }
                    }
                    "user.150306" -> {
                        // Unlike the cases above, this one does not check LoginContext.isLogin().
                        // It shows the account_out string as a toast, signs out in either state
                        // and sets no score value.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        // Any unlisted code, such as "500", publishes the fallback entity.
                        _mRSUserScore.value = RfiUserScoreEntity(false, "")
                    }
                }
            }
        }
    } else {
        ExceptionHandle.ResponeThrowable(-1, "")
        // A null response from the caller also yields the fallback entity, so a failed call still
        // produces a value.
        _mRSUserScore.value = RfiUserScoreEntity(false, "")
    }
}
