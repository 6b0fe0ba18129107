/*
 * Applies a note-list response to the view model. On code 200 it publishes the suppliers to
 * _myNoteSuppliersList; if the list is empty, it publishes an empty list and puts a no-notes
 * message id in _mToastContent. For a fixed set of login-related error codes, it logs the user
 * out. It reads only the response's code, data and msg.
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
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo

suspend fun ExhibitorsMapViewModel.getMyNotesResultHandler(resp: KBaseResp<ArrayList<SupplierInfo>?>?) {
    if (resp != null) {
        // Codes are compared as exact strings, so any value other than "200" goes to the error
        // branches.
        if (resp.code == "200") {
            val data = resp.data

            // Null data leaves _myNoteSuppliersList unchanged. An empty list clears it and sets
            // the toast id R.string.ex_no_note.
            data?.let {
                if (it.size > 0) {
                    _myNoteSuppliersList.value = it
                } else {
                    _myNoteSuppliersList.value = arrayListOf()
                    _mToastContent.value = R.string.ex_no_note
                }
            }
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if (resp.code == "user.150303") {
            val ce = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
        } else {
            val ce = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // Only the codes listed below act; any other error code changes no state here.
            when (ce.code) {
                "user.150300.1" -> {
                    // Every branch except user.150306 first checks LoginContext.isLogin(), so a
                    // failure that arrives after logout does nothing.
                    if (LoginContext.isLogin()) {
                        // Unlike the other logout branches, this one does not delete the JPush
                        // alias here.
                        outLoginAndShowDialog()
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                }

                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // Same steps as the user.150300 branches, but passes 1 instead of 0 to
                        // outLogin.
                        outLogin(1)
                    }
                }

                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }
                }

                "user.150306" -> {
                    // Runs without the isLogin check, so the account_out toast and the logout
                    // happen even when no user is logged in.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
            }
        }
    } else {
        val ce = ExceptionHandle.ResponeThrowable(-1, "")
    }
}
