/*
 * Handles a search response on the main thread according to its string code. Code "200" stores a
 * non-null filter in viewModel._supplierFilterList. Most login codes log the user out when
 * LoginContext reports a login, and otherwise pass the error to postSupplierMapFilterError.
 * "user.150303" and any unknown code go only to that handler. A null response goes to the handler
 * with code -1.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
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
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchResult

internal fun KBaseResp<ExhibitorSearchResult>?.postSupplierMapFilterResult(
    viewModel: ExhibitorsMapViewModel
) {
    // The let block always yields Unit or a ResponeThrowable, never null, so the elvis branch runs
    // only when the response itself is null.
    this?.let {
        when (this.code) {

            "200" -> {
                // If data or its filter is null, the list keeps its current value.
                this.data?.let { data ->
                    if (data.filter.isNotNull()) {
                        viewModel._supplierFilterList.value = data.filter
                    }
                }

                if (this.msg.isNotNullValue()) {
                    this.msg.isDefaultValue()
                }
            }
            "user.150303" -> {
                // This code builds a LoginErrorException that carries the response data, but it
                // never logs the user out.
                KExceptionHandle.LoginErrorException(this.code, this.data, this.msg).postSupplierMapFilterError()
            }

            else -> KExceptionHandle.ResponeThrowable(this.code, this.msg).apply {
                when (this.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            this@apply.postSupplierMapFilterError()
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            this@apply.postSupplierMapFilterError()
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            this@apply.postSupplierMapFilterError()
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            this@apply.postSupplierMapFilterError()
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            this@apply.postSupplierMapFilterError()
                        }
                    }
                    "user.150306" -> {
                        // Unlike the other logout codes, 150306 does not check LoginContext: it
                        // always shows the toast, deletes the alias and logs out.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        this@apply.postSupplierMapFilterError()
                    }
                }
            }
        }
    } ?: ExceptionHandle.ResponeThrowable(-1, "").postSupplierMapFilterError()
}
