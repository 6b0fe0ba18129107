/*
 * Turns a supplier-note list response into the view model's list and status. A "200" code
 * publishes the non-null entries with SUCCESS. Session-related "user.*" codes either sign the user
 * out or, when no one is logged in, fall back to an empty list with ERROR. Any other code, or a
 * null response, also gives an empty list with ERROR.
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
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity

/**
 * postSupplierNoteListCall calls this on Dispatchers.Main after the request has finished on IO.
 */
internal fun MyAssistantViewModel.applySupplierNoteListResult(supplierList: KBaseResp<List<SupplierNoteEntity?>>?) {
    if (null != supplierList) {
        val code = supplierList.code
        if ("200" == code) {
            // Null entries are dropped, so [a, null, b] is published as [a, b]. A null data field
            // publishes null, not an empty list.
            _mSupplierListData.value = supplierList.data?.filterNotNull()
            dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            val msg = supplierList.msg
            if (msg.isNotNullValue()) {
                msg.isDefaultValue()
            }
        } else if ("user.150303" == code) {
            val ex: Throwable = KExceptionHandle.LoginErrorException(code, supplierList.data, supplierList.msg)
            _mSupplierListData.value = emptyList()
            dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else {
            val responeThrowable: KExceptionHandle.ResponeThrowable =
                KExceptionHandle.ResponeThrowable(code, supplierList.msg)
            // For the three grouped session branches below, a logged-in user is signed out and the
            // list and status are left as they were. Only a logged-out user gets the empty list
            // and ERROR.
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        _mSupplierListData.value = emptyList()
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150300.2",
                "user.150300",
                -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        _mSupplierListData.value = emptyList()
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150304",
                "user.150305",
                -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        _mSupplierListData.value = emptyList()
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150306" -> {
                    // Unlike the other session codes, this one signs out without checking
                    // LoginContext.isLogin() and never resets the list or status.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    _mSupplierListData.value = emptyList()
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    } else {
        val responeThrowable: ExceptionHandle.ResponeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
        // A null response ends as an empty list with ERROR. This includes the case where no API
        // interface was available.
        _mSupplierListData.value = emptyList()
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
