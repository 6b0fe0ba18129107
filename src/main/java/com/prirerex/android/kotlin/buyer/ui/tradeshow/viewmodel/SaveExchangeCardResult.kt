/*
 * Maps a save-exchange-card response to a navigation flag on the view model or to a logout. Two
 * handlers share one shape. A 200 response moves the screen on. Several user codes log out a
 * logged-in user. Any other code, a logged-out user or a null response sets the add-visit flag.
 * They differ on 200: saveExchangeCardResult reads the Boolean data to choose add-visit or
 * exchange-card, while handleSaveExchangeCardResult picks add-visit whatever the data holds.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.buyer.R

/**
 * Called on Main by the single-argument saveExchangeCardCall once its request has returned or
 * failed without cancellation.
 */
fun ExhibitorSupplierInfoViewModel.saveExchangeCardResult(resp: KBaseResp<Boolean>?) {
    if (resp != null) {
        if (resp.code == "200") {
            // A 200 with null data sets neither flag, so the screen does not move on.
            resp.data?.let {
                // True sends the user to add-visit, and false shows the exchange-card step
                // instead.
                if (it) {
                    _goToAddVisitData.value = true

                } else {
                    _showExchangeCardData.value = true
                }
            }

            if (isNotNullValue(resp.msg)) {
                if (resp.msg.isDefaultValue().isNotEmpty()) {

                }

            }
        } else if (resp.code == "user.150303") {

            val throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            // Code user.150303 sends the user to add-visit without logging out, unlike the other
            // user codes.
            _goToAddVisitData.value=true



        } else {
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // Example: code user.150304 with a logged-in user deletes the push alias and calls
            // outLogin(1); with no one logged in it only sets the add-visit flag.
            when (throwable.code) {
                "user.150300.1" -> {
                    // A logged-in user is logged out with a dialog; otherwise the screen moves on
                    // to add-visit.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    }else{
                        _goToAddVisitData.value=true
                    }


                }
                "user.150300", "user.150300.2", -> {
                    // These codes pass 0 to outLogin, while user.150304 and user.150305 pass 1.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }else{
                        _goToAddVisitData.value=true
                    }

                }
                "user.150304", "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }else{
                        _goToAddVisitData.value=true
                    }
                }
                "user.150306" -> {
                    // Code user.150306 shows a toast and logs out even when no one is logged in,
                    // and never sets the add-visit flag.
                    ToastUtil.show(GSApplication.getInstance().getString(com.prirerex.android.buyer.R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    // Any code not listed above moves on to add-visit.
                    _goToAddVisitData.value=true
                }
            }

        }

    }else{
        // A null response, from a missing interface or a logged exception, also moves on to
        // add-visit.
        val throwable = ExceptionHandle.ResponeThrowable(-1, "")
        _goToAddVisitData.value=true


    }
}

/**
 * Called on Main by the two-argument saveExchangeCardCall. It accepts any payload type because the
 * Boolean data is never used to choose a branch.
 */
internal fun ExhibitorSupplierInfoViewModel.handleSaveExchangeCardResult(resp: KBaseResp<*>?) {
    when {

        resp != null -> when (resp.code) {
            "200" -> {

                // Unlike saveExchangeCardResult, a 200 goes to add-visit whatever data holds, null
                // included.
                _goToAddVisitData.value = true
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }

            }
            "user.150303" -> {
                val ex: Throwable = KExceptionHandle.LoginErrorException(
                    resp.code,
                    resp.data,
                    resp.msg
                )
                _goToAddVisitData.value = true
            }
            else -> {
                val ex = KExceptionHandle.ResponeThrowable(
                    resp.code,
                    resp.msg
                )
                // Same codes and outcomes as saveExchangeCardResult, with one branch per code
                // instead of grouped codes.
                when (ex.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            _goToAddVisitData.value = true
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _goToAddVisitData.value = true
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _goToAddVisitData.value = true
                        }

                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _goToAddVisitData.value = true
                        }

                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _goToAddVisitData.value = true
                        }


                    }
                    "user.150306" -> {
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        _goToAddVisitData.value = true
                    }
                }
            }
        }
        else -> {
            // A null response moves on to add-visit, as in saveExchangeCardResult.
            val ex =
                ExceptionHandle.ResponeThrowable(-1, "")
            _goToAddVisitData.value = true
        }

    }
}
