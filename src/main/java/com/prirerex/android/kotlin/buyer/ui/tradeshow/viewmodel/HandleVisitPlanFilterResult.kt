/*
 * Turns a visit plan filter response into view model state. A "200" code stores the data in the
 * planner or the note filter holder, chosen by filterType, and marks the data status SUCCESS. Any
 * other code either ends the session or marks ERROR. Most account codes sign out only while
 * LoginContext reports a login, and fall back to ERROR otherwise; "user.150306" signs out
 * regardless.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.AssistantVisitPlanFilter

/**
 * Handles visit plan filter result.
 */
internal fun MyAssistantViewModel.handleVisitPlanFilterResult(
    result: KBaseResp<AssistantVisitPlanFilter>?,
    filterType: String
) {
    if (result != null) {
        // Codes are compared as strings, so only the exact text "200" counts as success.
        if (result.code == "200") {
            val filterData = result.data
            // Any filterType that is not exactly "VISIT" goes to the note filter; a lower-case
            // "visit" lands there too.
            if (filterType == "VISIT") {
                // The data is assigned as received, even when it is null.
                _mAssistantMyPlannerFilterData.value = filterData
            } else {
                _mAssistantMyNoteFilterData.value = filterData
            }
            dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            if (result.msg.isNotNullValue()) {
                result.msg.isDefaultValue()
            }
        } else {
            // This code sets ERROR and never signs the user out.
            if (result.code == "user.150303") {
                KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
                dataStatus.value = BaseViewModel.DataStatus.ERROR
            } else {
                val errorException = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                when (errorException.code) {
                    "user.150300.1" -> {
                        // With a login, sign out and show a dialog. Without one, only mark ERROR.
                        if (LoginContext.isLogin()) outLoginAndShowDialog() else dataStatus.value =
                            BaseViewModel.DataStatus.ERROR
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // Clears the JPush alias, then signs out with 0. "user.150300" below
                            // takes the same path.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150304" -> {
                        // "user.150304" and "user.150305" take this path but pass 1 to outLogin
                        // instead of 0.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                    "user.150306" -> {
                        // Unlike the other sign-out codes, this one skips the LoginContext check:
                        // it always toasts, clears the alias and signs out, and it leaves
                        // dataStatus unchanged.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        // Any code not listed above marks ERROR.
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
            }
        }
    } else {
        ExceptionHandle.ResponeThrowable(-1, "")
        // A null response marks ERROR with no login check.
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
