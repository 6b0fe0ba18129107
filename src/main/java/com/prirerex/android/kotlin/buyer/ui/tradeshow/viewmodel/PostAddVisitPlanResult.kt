/*
 * Applies a finished add-visit-plan response to the view model on the main dispatcher, where
 * postAddVisitPlanApiCall calls it. A "200" code copies non-null data into _addVisitPlant, while a
 * null response, "user.150303" and any unlisted code raise _errorData. The session codes in the
 * when block log the user out while LoginContext reports a login, and otherwise raise _errorData.
 * The exception is "user.150306", which shows the account_out toast and logs out regardless.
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

suspend fun ExhibitorSupplierInfoViewModel.postAddVisitPlanResult(resp: KBaseResp<Boolean>?) {
    // A null resp comes from postAddVisitPlanApiCall when the interface is null or the call threw;
    // that case falls to the final else.
    if (null != resp) {
        if (resp.code == "200") {
            // Null data leaves _addVisitPlant unchanged, so a 200 with no data sets nothing and
            // raises no error.
            resp.data?.let { _addVisitPlant.value = it }
            if (resp.msg.isNotNullValue() && resp.msg.isDefaultValue().isNotEmpty()) {
            }
        } else if (resp.code == "user.150303") {
            // For "user.150303" the user is not logged out; only _errorData is raised.
            val responeThrowable: Throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            if (responeThrowable is KExceptionHandle.ResponeThrowable && responeThrowable.code == "ts.5001") {
                _addVisitPlant.value = true
            }
            _errorData.value = true
        } else {
            // Wraps the server code and message so the when block can branch on the code string.
            val responeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // Session-related codes log the user out; anything else is reported as an error
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    // Logging out and showing the dialog replaces the error report; without a
                    // login only _errorData is raised.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            _addVisitPlant.value = true
                        }
                        _errorData.value = true
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // This branch and "user.150300" delete the JPush alias and then call
                        // outLogin(0); "user.150304" and "user.150305" do the same with
                        // outLogin(1).
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            _addVisitPlant.value = true
                        }
                        _errorData.value = true
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            _addVisitPlant.value = true
                        }
                        _errorData.value = true
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            _addVisitPlant.value = true
                        }
                        _errorData.value = true
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        if (responeThrowable.code == "ts.5001") {
                            _addVisitPlant.value = true
                        }
                        _errorData.value = true
                    }
                }
                "user.150306" -> {
                    // Unlike the other session codes, this one does not check LoginContext and
                    // never raises _errorData.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    if (responeThrowable.code == "ts.5001") {
                        _addVisitPlant.value = true
                    }
                    _errorData.value = true
                }
            }
        }
    } else {
        // Built with code -1 and an empty message; _errorData is raised below in any case.
        val responeThrowable: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
        if (responeThrowable is KExceptionHandle.ResponeThrowable && responeThrowable.code == "ts.5001") {
            _addVisitPlant.value = true
        }
        _errorData.value = true
    }
}
