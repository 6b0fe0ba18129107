/*
 * Turns a basic-info response into view-model state, and requestBasicInfo calls it on
 * Dispatchers.Main after the fetch. A null response, an unlisted code or "user.150303" sets
 * mDataStatus to ERROR. Code "200" with non-null data stores it in _supplierInfoData, sets SUCCESS
 * and may record a "Home" track. The other listed "user.*" codes end the session through outLogin
 * or outLoginAndShowDialog when a user is logged in, and fall back to ERROR otherwise. The
 * exception is "user.150306", which logs out in every case.
 */
package com.prirerex.android.buyer.viewmodels

import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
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
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp

fun handleBasicInfoResult(
    resp: KBaseResp<SupplierHomeBasicInfoResp?>?,
    model: NewSupplierDetailsViewModel,
    isDoneTrack: Boolean?
) {
    // The response is null when requestBasicInfo caught a non-cancellation exception or the
    // interface lookup gave null, and it is shown as ERROR.
    if (resp == null) {
        val throwable = ExceptionHandle.ResponeThrowable(-1, "")
        model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        return
    }
    // Codes are compared as exact strings, so "200" must match character for character.
    if (resp.code == "200") {
        // With code "200" but null data, neither data nor status is updated, so mDataStatus keeps
        // whatever value it had before.
        resp.data?.let {
            model._supplierInfoData.value = it
            model.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
            // Tracking runs only when isDoneTrack is true; both null and false skip it.
            isDoneTrack?.let { doneTrack ->
                if (doneTrack) {
                    model.track("Home")
                    WithData(Unit)
                } else {
                    Otherwise
                }
            }
        }
        if (resp.msg.isNotNullValue()) {
            resp.msg.isDefaultValue()
        }
    } else if (resp.code == "user.150303") {
        val throwable =
            KExceptionHandle.LoginErrorException(
                resp.code,
                resp.data,
                resp.msg
            )
        // This code ends in ERROR without logging out, unlike the session codes handled below.
        model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
    } else {

        val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
        // For each session code except "user.150306", the session is ended only while LoginContext
        // reports a login; a logged-out user sees ERROR instead.
        when (throwable.code) {
            "user.150300.1" -> {
                if (LoginContext.isLogin()) {
                    outLoginAndShowDialog()
                } else {
                    model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }

            "user.150300.2" -> {
                if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }

            "user.150300" -> {
                if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }

            "user.150304" -> {
                if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }

            "user.150305" -> {
                if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }

            "user.150306" -> {
                // Unlike the cases above, this one ignores LoginContext and never sets
                // mDataStatus; it only toasts and logs out.
                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            }

            else -> {
                // Any code not listed above falls back to ERROR.
                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
        }
    }
}
