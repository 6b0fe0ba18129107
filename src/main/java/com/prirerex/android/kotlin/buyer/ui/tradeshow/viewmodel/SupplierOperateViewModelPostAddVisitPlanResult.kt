/*
 * Turns the add-visit-plan response into view-model state: a missing response, a failure code or
 * an unmatched case sets the error flag, and success with data stores position1. Some session
 * codes log the user out instead. The API call class builds this object on Main with its two
 * positions and the response, then calls requestAddVisitPlantResult once.
 */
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
 * Holds position1, which is written on success, and position2, which is written when a failure
 * code is "ts.5001".
 */
class SupplierOperateViewModelPostAddVisitPlanResult(private val viewModel: SupplierOperateViewModel,
                                                     private val position1: Int, private val position2: Int,
                                                     private val res: KBaseResp<Boolean>?) {

    /**
     * Every path either writes the view model's values or logs out. None of them returns a value.
     */
    fun requestAddVisitPlantResult() {
        if (res != null) {
            // The response code is a string, so "200" is compared as text and is not a number.
            when (res!!.code) {
                "200" -> {
                    // A "200" response with null data changes nothing, and the error flag stays
                    // unset.
                    if (res!!.data != null) viewModel._addVisitPlant.value =
                        position1
                    if (res?.msg?.isNotNullValue() == true && res?.msg?.isDefaultValue()?.isNotEmpty() == true) {
                    }
                }

                "user.150303" -> {
                    // The code, data and message are wrapped in a login error before the type
                    // check below.
                    val throwable: Throwable = KExceptionHandle.LoginErrorException(
                        res!!.code,
                        res!!.data,
                        res!!.msg
                    )
                    if (throwable is KExceptionHandle.ResponeThrowable) {
                        if (throwable.code == "ts.5001") {
                            viewModel._addVisitPlant.value = position2
                        }
                        viewModel._errorData.value = true
                    } else {
                        viewModel._errorData.value = true
                    }
                }

                else -> {
                    // The code and message are copied into a throwable so that the nested when
                    // matches on the same code string.
                    val throwable = KExceptionHandle.ResponeThrowable(res!!.code, res!!.msg)
                    when (throwable.code) {
                        "user.150300.1" -> {
                            // For this code, a logged-in user is logged out and shown a dialog. A
                            // user who is not logged in gets the error flag.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                if (throwable.code == "ts.5001") {
                                    viewModel._addVisitPlant.value = position2
                                    viewModel._errorData.value = true
                                } else {
                                    viewModel._errorData.value = true
                                }
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // The push alias is deleted before outLogin(0) for the
                                // user.150300.2 and user.150300 codes. The user.150304 and
                                // user.150305 codes call outLogin(1) instead.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                if (throwable.code == "ts.5001") {
                                    viewModel._addVisitPlant.value = position2
                                    viewModel._errorData.value = true
                                } else {
                                    viewModel._errorData.value = true
                                }
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                if (throwable.code == "ts.5001") {
                                    viewModel._addVisitPlant.value = position2
                                    viewModel._errorData.value = true
                                } else {
                                    viewModel._errorData.value = true
                                }
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                if (throwable.code == "ts.5001") {
                                    viewModel._addVisitPlant.value = position2
                                    viewModel._errorData.value = true
                                } else {
                                    viewModel._errorData.value = true
                                }
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                if (throwable.code == "ts.5001") {
                                    viewModel._addVisitPlant.value = position2
                                    viewModel._errorData.value = true
                                } else {
                                    viewModel._errorData.value = true
                                }
                            }
                        }
                        "user.150306" -> {
                            // The user.150306 code shows a toast and logs the user out whether or
                            // not they are logged in, and it never sets the error flag.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // For any code not matched above, "ts.5001" writes position2 and then
                            // sets the error flag. Any other code, for example "500", sets only
                            // the error flag.
                            if (throwable.code == "ts.5001") {
                                viewModel._addVisitPlant.value = position2
                                viewModel._errorData.value = true
                            } else {
                                viewModel._errorData.value = true
                            }
                        }
                    }
                }
            }
        } else {
            // res is null when the API interface was unavailable or when the caller caught a
            // non-cancellation exception.
            val throwable: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
            if (throwable is KExceptionHandle.ResponeThrowable) {
                if (throwable.code == "ts.5001") {
                    viewModel._addVisitPlant.value = position2
                }
            }
            // The error flag is set on this path whatever the type check above decides.
            viewModel._errorData.value = true
        }
    }
}
