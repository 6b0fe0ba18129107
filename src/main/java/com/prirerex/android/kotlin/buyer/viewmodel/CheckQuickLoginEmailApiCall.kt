/*
 * Checks an email for quick login by calling the core API off the main thread, then turns the
 * reply into LoginViewModel state, a toast or a logout. The request map carries email and tsRegion
 * and is sent on Dispatchers.IO. A thrown request error goes to showCheckQuickLoginEmailError and
 * the coroutine is cancelled, so nothing further runs. Back on Dispatchers.Main, code "200" stores
 * the entity and the tmx session id and marks SUCCESS. Other codes either mark ERROR with a toast
 * or, for several user.1503xx codes, log out a signed-in user.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.QuickLoginCheckEmailEntity

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns nothing; all results go through viewModel fields, toasts or logout calls. email and
 * tsRegion are sent exactly as given, with no trimming.
 */
suspend fun CoroutineScope.checkQuickLoginEmailApiCall(
    viewModel: LoginViewModel,
    email: String,
    tsRegion: String
) {
    // Null when the API interface is not set; the null branch below then shows the generic error.
    // A failed call is reported inside and returns early.
    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                // A request failure is reported to the view model here; cancel() then ends the
                // call, so the generic error below is not shown as well.
                try {
                    val map: MutableMap<String, String> = mutableMapOf()
                    map["email"] = email
                    map["tsRegion"] = tsRegion
                    it.getCheckQuickLoginEmail(map)
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    val error = ExceptionHandle.handleException(e)
                    withContext(Dispatchers.Main) {
                        viewModel.showCheckQuickLoginEmailError(error)
                    }
                    cancel()
                    // This placeholder response is never used, because the withContext block
                    // cancelled above throws CancellationException on exit instead of returning
                    // it.
                    KBaseResp<QuickLoginCheckEmailEntity>(null)
                }
            }
        }
    } catch (e: CancellationException) {
        // Also taken when the caller's own scope is cancelled during the request, in which case
        // nothing is shown at all.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Any other exception ends here and becomes null, including one thrown while reporting the
        // error from the inner catch, so it leads to the generic error toast.
        null
    }
    withContext(Dispatchers.Main) {
        resp?.let {
            // Codes are compared as strings: only exactly "200" succeeds, and every other value
            // falls through to the error branches below.
            if (it.code == "200") {
                // With null data the session id is left as it was, but data is still published as
                // null and the status still becomes SUCCESS.
                it.data?.let { response ->
                    viewModel.mTmxSessionId = response.tmxSessionId.isDefaultValue()
                }
                // The entity is set before the status, so an observer that reacts to SUCCESS
                // already finds the new entity stored.
                viewModel._mQuickLoginCheckEmail.value = it.data
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (it.msg.isNotNullValue()) {
                    it.msg.isDefaultValue()
                }
            } else if (it.code == "user.150303") {
                // The exception is built from code, data and msg but is never thrown; only its
                // message is used, for the toast.
                val accountError = KExceptionHandle.LoginErrorException(
                    it.code,
                    it.data,
                    it.msg
                )
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                ToastUtil.show(accountError.message)
            } else {
                val error = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                when (error.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            // Unlike the other logout branches, this one neither deletes the JPush
                            // alias nor sets mDataStatus.
                            outLoginAndShowDialog()
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(error.message)
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(error.message)
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(error.message)
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // Handled the same way as user.150300, except that outLogin receives 1
                            // instead of 0; user.150305 below does the same.
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(error.message)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            ToastUtil.show(error.message)
                        }
                    }
                    "user.150306" -> {
                        // user.150306 logs out whether or not LoginContext reports a login, and
                        // mDataStatus is left unchanged.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        ToastUtil.show(error.message)
                    }

                }
            }
        } ?: let {
            val accountError = ExceptionHandle.ResponeThrowable(-1, "")
            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            ToastUtil.show(accountError.message)
        }

    }
}
