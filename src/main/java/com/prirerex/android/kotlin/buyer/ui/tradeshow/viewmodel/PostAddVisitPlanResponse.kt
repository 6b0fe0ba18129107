/*
 * Turns an add-visit-plan response into updates on ExhibitorSupplierInfoViewModel. On code 200 the
 * returned data becomes _addVisitPlantNumber. Most other results clear that number and set
 * _errorData to true. For user.150300, its .1 and .2 variants, 150304 and 150305, a logged-in user
 * is logged out instead, and user.150306 shows the account_out toast and logs out whatever the
 * login state. A null response, as passed by postAddVisitPlanForSupplierApiCall on failure, takes
 * the same clear-and-flag path.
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
 * The caller switches to the Main dispatcher before calling this, since it assigns the model's
 * value fields.
 */
internal fun handleAddVisitPlanResponse(model: ExhibitorSupplierInfoViewModel, resp: KBaseResp<String?>?) {
    if (resp != null) {
        if (resp.code == "200") {
            // Null data on success leaves the previous number in place, and _errorData is not
            // touched.
            resp.data?.let {
                model._addVisitPlantNumber.value = it
            }
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if (resp.code == "user.150303") {
            val responeThrowable: Throwable = KExceptionHandle.LoginErrorException(
                resp.code,
                resp.data,
                resp.msg
            )
            if (responeThrowable is KExceptionHandle.ResponeThrowable && responeThrowable.code == "ts.5001") {
                model._addVisitPlantNumber.value = ""
            }
            model._addVisitPlantNumber.value = ""
            model._errorData.value = true
        } else {
            // The response's code and msg are copied into a ResponeThrowable, and the branch below
            // is chosen on its code.
            val responeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    // Only a logged-in user is sent through logout; a logged-out user just gets
                    // the cleared number and error flag.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            model._addVisitPlantNumber.value = ""
                        }
                        model._addVisitPlantNumber.value = ""
                        model._errorData.value = true
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // The JPush alias is deleted before outLogin(0) is called, for
                        // user.150300.2 and user.150300 alike.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            model._addVisitPlantNumber.value = ""
                        }
                        model._addVisitPlantNumber.value = ""
                        model._errorData.value = true
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            model._addVisitPlantNumber.value = ""
                        }
                        model._addVisitPlantNumber.value = ""
                        model._errorData.value = true
                    }
                }
                "user.150304" -> {
                    // Same as user.150300 except that outLogin receives 1; user.150305 below
                    // follows this case exactly.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            model._addVisitPlantNumber.value = ""
                        }
                        model._addVisitPlantNumber.value = ""
                        model._errorData.value = true
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            model._addVisitPlantNumber.value = ""
                        }
                        model._addVisitPlantNumber.value = ""
                        model._errorData.value = true
                    }
                }
                "user.150306" -> {
                    // Unlike the other account codes, this one skips the LoginContext.isLogin
                    // check and leaves the model's values as they are.
                    ToastUtil.show(
                        GSApplication.getInstance().getString(R.string.account_out)
                    )
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    if (responeThrowable.code == "ts.5001") {
                        model._addVisitPlantNumber.value = ""
                    }
                    model._addVisitPlantNumber.value = ""
                    model._errorData.value = true
                }
            }
        }
    } else {
        // A null response carries no code, so a ResponeThrowable is built with code -1 and an
        // empty message; only the two assignments below change state.
        val responeThrowable: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
        if (responeThrowable is KExceptionHandle.ResponeThrowable && responeThrowable.code == "ts.5001") {
            model._addVisitPlantNumber.value = ""
        }
        model._addVisitPlantNumber.value = ""
        model._errorData.value = true
    }
}
