/*
 * Routes a plan response by its code string: "200" publishes the data, several session codes log
 * the user out, and every other code, as well as a null response, ends in tradeShowPlanLiveFailed.
 * Logout branches act only when LoginContext reports a logged-in user and otherwise fail like any
 * other code; "user.150306" is the one case that logs out regardless.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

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
import com.prirerex.android.kotlin.buyer.ui.live.model.TradeShowLivePlanData

@Suppress("DEPRECATION")
internal fun LandingPageViewModel.tradeShowPlanLiveResult(response:
                                         KBaseResp<List<TradeShowLivePlanData>>?) {
    if (response != null) {
        response.let {
            // Success posts data as it is, so observers can still get null if the body has none.
            if (it.code == "200") {
                _mTradeShowLivePlanData.postValue(it.data)
                if (it.msg.isNotNullValue()) {
                    it.msg.isDefaultValue()
                }
                return
            } else if (it.code == "user.150303") {
                val error: Throwable =
                    KExceptionHandle.LoginErrorException(
                        it.code, it.data,
                        it.msg
                    )
                tradeShowPlanLiveFailed(error)
                return
            }

            val error: KExceptionHandle.ResponeThrowable =
                KExceptionHandle.ResponeThrowable(
                    it.code, it.msg
                )

            // Codes without a case here fall to else and only report failure.
            when (error.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        // Logged-in users are signed out with a dialog shown.
                        outLoginAndShowDialog()
                    } else {
                        tradeShowPlanLiveFailed(error)
                    }
                }

                "user.150300.2" -> if (LoginContext.isLogin()) {
                    // The push alias is removed before the session is ended.
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    tradeShowPlanLiveFailed(error)
                }

                "user.150300" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    tradeShowPlanLiveFailed(error)
                }
                "user.150304" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    // These two codes call outLogin with 1, unlike the 0 used above.
                    outLogin(1)
                } else {
                    tradeShowPlanLiveFailed(error)
                }
                "user.150305" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    tradeShowPlanLiveFailed(error)
                }
                "user.150306" -> {
                    // Shows the account_out string as a toast, then logs out without checking
                    // LoginContext.
                    ToastUtil.show(
                        GSApplication.getInstance().getString(R.string.account_out)
                    )
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else
                -> {
                    tradeShowPlanLiveFailed(error)
                }
            }
        }
    } else {
        // A null response maps to code -1 using the baselib ExceptionHandle type, not
        // KExceptionHandle.
        val error: Throwable =
            ExceptionHandle.ResponeThrowable(-1, "")
        tradeShowPlanLiveFailed(error)
    }
}
