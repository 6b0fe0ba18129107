package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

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

/**
 * Unless a branch below signs the user out, every outcome, including a null response, sets
 * _goToAddVisitData to true.
 */
internal fun ExhibitorSupplierInfoViewModel.handleSaveExchangeCardResult(resp: KBaseResp?) {
    when {

        resp != null -> when (resp.code) {
            "200" -> {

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
                // This code is handled like 200 for navigation.
                _goToAddVisitData.value = true
            }
            else -> {
                val ex = KExceptionHandle.ResponeThrowable(
                    resp.code,
                    resp.msg
                )
                // Session codes sign out only while logged in; otherwise they fall back to setting
                // _goToAddVisitData.
                when (ex.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            // Only 150300.1 signs out with a dialog and without clearing the JPush
                            // alias.
                            outLoginAndShowDialog()
                        } else {
                            _goToAddVisitData.value = true
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // The JPush alias is cleared before outLogin, the same order as in the
                            // other sign-out branches.
                            CommonUtil.deleteJPushAlias()
                            outLogin(false)
                        } else {
                            _goToAddVisitData.value = true
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(false)
                        } else {
                            _goToAddVisitData.value = true
                        }

                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // 150304 and 150305 pass true to outLogin, where 150300 and 150300.2
                            // pass false.
                            outLogin(true)
                        } else {
                            _goToAddVisitData.value = true
                        }

                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(true)
                        } else {
                            _goToAddVisitData.value = true
                        }


                    }
                    "user.150306" -> {
                        // 150306 signs out whatever the login state and never sets
                        // _goToAddVisitData.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(false)
                    }
                    else -> {
                        _goToAddVisitData.value = true
                    }
                }
            }
        }
        else -> {
            val ex =
                ExceptionHandle.ResponeThrowable(-1, "")
            _goToAddVisitData.value = true
        }

    }
}
