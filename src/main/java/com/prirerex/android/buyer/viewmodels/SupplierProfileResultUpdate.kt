/*
 * Applies a supplier profile response to the view model's _productProfileStatusData and, on
 * success, _productProfileData; supplierProfileRequest calls it inside
 * withContext(Dispatchers.Main). Code "200" with data marks SUCCESS, and "200" without data
 * changes nothing. Session codes log the user out when logged in. A null response, "user.150303"
 * and any unlisted code mark ERROR.
 */
package com.prirerex.android.buyer.viewmodels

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
import com.prirerex.android.kotlin.buyer.resp.SupplierProfileResp

suspend fun supplierProfileResultUpdate(result: KBaseResp<SupplierProfileResp?>?, model: NewSupplierDetailsViewModel) {
    result?.let{
        // Codes are compared as exact strings, so a code such as "200.1" misses this branch,
        // matches no session code below and ends in ERROR.
        if (result.code == "200") {
            val data = result.data
            // With "200" and null data no status is set, so observers see neither SUCCESS nor
            // ERROR.
            if (data != null) {
                model._productProfileStatusData.value = BaseViewModel.DataStatus.SUCCESS
                model._productProfileData.setValue(data)
            }
            if (result.msg.isNotNullValue()) { result.msg.isDefaultValue()
            }
        } else if (result.code == "user.150303") {
            val responeThrowable =
                KExceptionHandle.LoginErrorException(
                    result.code,
                    result.data,
                    result.msg
                )
            // "user.150303" only marks ERROR and never logs out, whatever the login state.
            model._productProfileStatusData.value = BaseViewModel.DataStatus.ERROR
        } else {
            val responeThrowable =
                KExceptionHandle.ResponeThrowable(
                    result.code,
                    result.msg
                )
            // Session codes: when logged in, they log the user out ("user.150300.1" with a dialog;
            // "user.150304"/"user.150305" pass 1, the others 0) and leave the status unset.
            // When logged out, they only mark ERROR.
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        model._productProfileStatusData.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150300.2"-> {
                    if (LoginContext.isLogin()) {
                        // Every outLogin call in this when comes right after deleteJPushAlias; the
                        // "user.150300.1" branch calls outLoginAndShowDialog without it.
                        CommonUtil.deleteJPushAlias();
                        outLogin(0); }
                    else {
                        model._productProfileStatusData.value = BaseViewModel.DataStatus.ERROR}
                }
                "user.150300"-> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias();
                        outLogin(0); }
                    else {
                        model._productProfileStatusData.value = BaseViewModel.DataStatus.ERROR}
                }
                "user.150304"-> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias();
                        outLogin(1); }
                    else {
                        model._productProfileStatusData.value = BaseViewModel.DataStatus.ERROR}
                }
                "user.150305"-> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }
                    else {
                        model._productProfileStatusData.value = BaseViewModel.DataStatus.ERROR}
                    }

                "user.150306"-> {
                    // "user.150306" ignores login state: it always shows the account_out toast,
                    // removes the alias and logs out with 0, and never sets a status.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias();
                    outLogin(0)
                }
                else -> {
                    // Any code not listed, for example "500", marks ERROR.
                    model._productProfileStatusData.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    }?: run {
        // A null response, from a missing interface, counts as an error.
        val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
        model._productProfileStatusData.value = BaseViewModel.DataStatus.ERROR
    }

}
