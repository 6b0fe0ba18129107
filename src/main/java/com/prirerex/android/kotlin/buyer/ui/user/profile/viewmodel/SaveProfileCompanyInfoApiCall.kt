/*
 * Sends the company-information part of the user profile to the server and maps the reply onto
 * this view model's mDataStatus and toast messages. The request runs on Dispatchers.IO through
 * postSaveProfileCompanyInfo. The result is then handled on Dispatchers.Main, because
 * mDataStatus.value is a LiveData setValue call and must run on the main thread. A code of "200"
 * means success. Listed "user." codes lead to the logout helpers when LoginContext reports a
 * logged-in user, and to an ERROR status otherwise. Any other code, and a null result, set ERROR
 * and toast the error message.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import android.widget.Toast
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//保存用户信息—公司信息
suspend fun EditUserProfileViewModel.saveProfileCompanyInfoApiCall(requestParams: Map<String, Any>) {
    // A failed request has already been shown by postSaveProfileCompanyInfo and ends here; any
    // other thrown exception and a null coroutineGsonInterface both end as null here, so both
    // reach the generic error branch at the bottom.
    val kBaseResp = try {
        // When coroutineGsonInterface is null, let is skipped, no request is sent and kBaseResp
        // becomes null.
        KBuyCoreApi.coroutineGsonInterface?.let { api ->
            withContext(Dispatchers.IO) {
                postSaveProfileCompanyInfo(api, this@saveProfileCompanyInfoApiCall, requestParams)
            }
        }
    } catch (e: CancellationException) {
        // postSaveProfileCompanyInfo has already set ERROR and shown the toast.
        return
    } catch (e: Exception) {
        // The full stack trace is logged. The null result then lets the exception fall into the
        // same generic error branch as a missing API.
        LogUtil.e(e.stackTraceToString())
        null
    }
    // All status changes happen inside this block, so callers observing mDataStatus always get
    // updates on the main thread.
    withContext(Dispatchers.Main) {
        if (kBaseResp != null) {
            // The code is compared as a string, so only an exact "200" counts as success. Every
            // other value, including null, goes to the error branches.
            if (kBaseResp.code == "200") {
                kBaseResp.data
                mDataStatus.value = DataStatus.SUCCESS
                ToastUtil.show("Save SuccessFully", Toast.LENGTH_LONG)
                if (kBaseResp.msg.isNotNullValue()) {
                    kBaseResp.msg.isDefaultValue()
                }
            } else if (kBaseResp.code == "user.150303") {
                // "user.150303" is handled apart from the when below: it always sets ERROR and
                // toasts the message, whether or not the user is logged in, and never calls a
                // logout helper.
                val error = KExceptionHandle.LoginErrorException(
                    kBaseResp.code,
                    kBaseResp.data,
                    kBaseResp.msg
                )
                mDataStatus.value = DataStatus.ERROR//如果services中出现错误，需要确定是回调ui层
                if (error.message != null) ToastUtil.show(error.message)
            } else {
                val error = KExceptionHandle.ResponeThrowable(kBaseResp.code, kBaseResp.msg)
                // For the "user.150300" family, "user.150304" and "user.150305", a logged-in user
                // is sent through a logout helper and mDataStatus is left unchanged on that path.
                // A logged-out user gets ERROR plus the server message instead. "user.150300.1" is
                // the only code that calls outLoginAndShowDialog and skips deleteJPushAlias. The
                // others call outLogin with 0 or 1 as listed.
                when (error.code) {
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            mDataStatus.value = DataStatus.ERROR//如果services中出现错误，需要确定是回调ui层
                            if (error.message != null) ToastUtil.show(error.message)
                        }
                    }
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            mDataStatus.value = DataStatus.ERROR//如果services中出现错误，需要确定是回调ui层
                            if (error.message != null) ToastUtil.show(error.message)
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            mDataStatus.value = DataStatus.ERROR//如果services中出现错误，需要确定是回调ui层
                            if (error.message != null) ToastUtil.show(error.message)
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            mDataStatus.value = DataStatus.ERROR//如果services中出现错误，需要确定是回调ui层
                            if (error.message != null) ToastUtil.show(error.message)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            mDataStatus.value = DataStatus.ERROR//如果services中出现错误，需要确定是回调ui层
                            if (error.message != null) ToastUtil.show(error.message)
                        }
                    }
                    "user.150306" -> {
                        // "user.150306" ignores the login state. It shows the account_out string
                        // resource instead of the server message, then logs out without setting
                        // mDataStatus.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        mDataStatus.value = DataStatus.ERROR//如果services中出现错误，需要确定是回调ui层
                        if (error.message != null) ToastUtil.show(error.message)
                    }
                }
            }
        } else {
            // A null response has no server code, so a fixed code of -1 is used to build the error
            // shown here.
            val error = ExceptionHandle.ResponeThrowable(-1, "")
            mDataStatus.value = DataStatus.ERROR//如果services中出现错误，需要确定是回调ui层
            if (error.message != null) ToastUtil.show(error.message)
        }
    }
}
