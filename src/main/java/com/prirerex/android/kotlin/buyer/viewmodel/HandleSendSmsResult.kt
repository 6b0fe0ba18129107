/*
 * Turns a send-SMS response into LoginViewModel state, so it must run on the main thread, where
 * LiveData.value may be set. A null response becomes an error, code "200" publishes the data and
 * marks SUCCESS, "user.150303" goes through start_to_handle_exception, and every other code goes
 * to handleAccountRelatedError. That function logs the user out for a few codes, for most of them
 * only when LoginContext reports a login, and otherwise passes on to handleGeneralError. The
 * locked-account code "user.151458" fills _loginLockedTip instead of showing a toast. Every
 * failure path that does not log out ends by setting mDataStatus to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.model.SendSMSEntity
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

fun handleSendSmsResult(result: KBaseResp<*>?,viewModel: LoginViewModel) {
    // let returns Unit here, so the elvis branch runs only when result itself is null.
    result?.let { handle(result,viewModel) }
        ?: start_to_handle_exception(
            ExceptionHandle.ResponeThrowable(-1, ""),viewModel
        )
}

private fun handle(result: KBaseResp<*>,viewModel: LoginViewModel) {
    if (result.code == "200") {
        // The nullable cast lets a 200 response with null data still publish null before SUCCESS
        // is set.
        viewModel._sendSmsSuccess.value = result.data as SendSMSEntity?
        viewModel.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
        if (result.msg.isNotNullValue()) {
            result.msg.isDefaultValue()
        }
    } else if (result.code == "user.150303") {
        start_to_handle_exception(
            KExceptionHandle.LoginErrorException(result.code, result.data, result.msg),viewModel
        )
    } else {
        handleAccountRelatedError(KExceptionHandle.ResponeThrowable(result.code, result.msg),viewModel)
    }
}

private fun start_to_handle_exception(exception: Throwable,viewModel: LoginViewModel) {
    when (exception) {
        is KExceptionHandle.ResponeThrowable -> {
            // This is the same locked-account code that handleGeneralError checks, shown as a tip
            // rather than a toast.
            if (exception.code == "user.151458") {
                viewModel._loginLockedTip.value = exception.message
            } else {
                ToastUtil.show(exception.message)
            }
        }
        else -> ToastUtil.show(exception.message)
    }
    // It is set after either message, so observers see ERROR on every call.
    viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
}

private fun handleAccountRelatedError(exception: KExceptionHandle.ResponeThrowable,viewModel: LoginViewModel) {
    // Example: "user.150304" while logged in deletes the push alias, then calls outLogin(1) and
    // leaves mDataStatus untouched; while logged out it falls to handleGeneralError, which shows a
    // toast and sets ERROR.
    when (exception.code) {
        "user.150300.1" -> {
            if (LoginContext.isLogin()) {
                // This is the only logout branch that does not call deleteJPushAlias.
                outLoginAndShowDialog()
            } else {
                handleGeneralError(exception,viewModel)
            }
        }
        "user.150300.2" -> {
            if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            } else {
                handleGeneralError(exception,viewModel)
            }
        }
        "user.150300" -> {
            if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            } else {
                handleGeneralError(exception,viewModel)
            }
        }
        "user.150304" -> {
            if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(1)
            } else {
                handleGeneralError(exception,viewModel)
            }
        }
        "user.150305" -> {
            if (LoginContext.isLogin()) {
                CommonUtil.deleteJPushAlias()
                outLogin(1)
            } else {
                handleGeneralError(exception,viewModel)
            }
        }
        "user.150306" -> {
            // Unlike the codes above, this one logs out whether or not LoginContext reports a
            // login.
            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
            CommonUtil.deleteJPushAlias()
            outLogin(0)
        }
        else -> handleGeneralError(exception,viewModel)
    }
}

private fun handleGeneralError(exception: KExceptionHandle.ResponeThrowable,viewModel: LoginViewModel) {
    // Splits the remaining errors into the locked-account tip and a plain toast; both set ERROR.
    when (exception.code) {
        "user.151458" -> handleGeneralErrorAccountLocked(exception,viewModel)
        else -> handleGeneralErrorDefault(exception,viewModel)
    }
}

private fun handleGeneralErrorAccountLocked(exception: KExceptionHandle.ResponeThrowable,viewModel: LoginViewModel) {
    viewModel._loginLockedTip.value = exception.message
    viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
}

private fun handleGeneralErrorDefault(exception: KExceptionHandle.ResponeThrowable,viewModel: LoginViewModel) {
    ToastUtil.show(exception.message)
    viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
}
