/*
 * Turns a supplier-note share response into view-model state and toasts on the main thread, where
 * postSupplierNoteShareApiCall calls it. Code "200" publishes the payload and sets SUCCESS.
 * Login-related codes sign a logged-in user out, and otherwise toast and set ERROR. Every other
 * code, and a null response, toasts and sets ERROR.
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
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteShare

/**
 * A null resp skips the when. postSupplierNoteShareApiCall passes null after it swallows an
 * exception or when no interface is set. For a non-null resp, run yields Unit, so the elvis
 * fallback runs only on null.
 */
fun showSupplierNoteShareResult(resp: KBaseResp<SupplierNoteShare>?, viewModel: MyAssistantViewModel) = resp?.run {
    when (this.code) {
        "200" -> {
            viewModel._mSupplierNoteShare.value = data
            viewModel.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            if (this.msg.isNotNullValue()) this.msg.isDefaultValue()
        }
        "user.150303" -> {
            // For user.150303 the exception is built only for its message, and the user stays
            // logged in.
            val e = KExceptionHandle.LoginErrorException(
                this.code,
                this.data,
                this.msg
            )
            ToastUtil.show(e.message)
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
        else -> {
            val exception = KExceptionHandle.ResponeThrowable(this.code, this.msg)
            when (exception.code) {
                "user.150300" -> {
                    // For user.150300, .1, .2, 150304 and 150305, a logged-in user is signed out
                    // and dataStatus is left unchanged. Only a logged-out user gets the toast and
                    // ERROR.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // Codes user.150300 and user.150300.2 pass 0 to outLogin, while
                        // user.150304 and user.150305 pass 1.
                        outLogin(0)
                    }
                    else {
                        ToastUtil.show(exception.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150300.1" -> {
                    if (LoginContext.isLogin())
                        // Unlike the sibling codes, user.150300.1 does not delete the push alias
                        // before logging out.
                        outLoginAndShowDialog()
                    else {
                        ToastUtil.show(exception.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else {
                        ToastUtil.show(exception.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(exception.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(exception.message)
                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150306" -> {
                    // user.150306 signs out with no login check. It toasts the account_out string
                    // instead of the server message and leaves dataStatus as it is.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    ToastUtil.show(exception.message)
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    }
}?: run {
    // The toast text comes from ExceptionHandle's mapping of code -1, since there is no response
    // to take a message from.
    ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").message)
    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
}
