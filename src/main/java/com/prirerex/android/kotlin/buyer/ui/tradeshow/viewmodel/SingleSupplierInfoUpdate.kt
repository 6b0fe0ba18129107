/*
 * Applies a supplier search response to the map view model on the main thread. A null response or
 * an unlisted code raises the single-supplier error flag. Code "200" publishes the first supplier,
 * or a blank placeholder item when the list check fails. The session codes branch on login state:
 * logged-in users are signed out through outLogin or outLoginAndShowDialog, while logged-out users
 * only get the error flag.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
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
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierListItem

class SingleSupplierInfoUpdate(
    private val resp: KBaseResp<ProductSearchResult>?,
    private val model: ShowMapViewModel,
) {
    operator fun invoke() {
        when {
            // SingleSupplierInfoFetch passes null when the interface is missing or the request
            // threw, so both cases reach the UI as the same error flag.
            resp == null -> {
                val e = ExceptionHandle.ResponeThrowable(-1, "")
                model._singleSupplierError.value = true
                e.toString()
            }
            resp.code == "200" -> {
                // If a 200 response carries null data, neither the supplier value nor the error
                // flag is touched.
                resp.data?.let {
                    if (it.supplierList.isNotNullAndNotEmpty()) {
                        model._singleSupplierInfo.value = it.supplierList[0]
                    } else {
                        // When the list check fails, a placeholder item is still published instead
                        // of raising the error flag.
                        model._singleSupplierInfo.value = (SupplierListItem(
                            false,
                            null,
                            null,
                            false,
                            "",
                            "",
                            "",
                            null
                        ))
                    }
                }

                val msg = resp.msg
                if (msg.isNotNullValue() && msg.isDefaultValue().isEmpty()) {
                }
            }
            // Handled as a login error, but unlike the session codes below it never checks login
            // state and only raises the error flag.
            resp.code == "user.150303" -> {
                val e =
                    KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                model._singleSupplierError.value = true
                e.toString()
            }
            else -> {
                val e =
                    KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // "user.150300.1" signs out with a dialog and leaves the push alias alone.
                // "user.150300.2" and "user.150300" clear the alias and then call outLogin(0).
                // "user.150304" and "user.150305" clear the alias and then call outLogin(1).
                when (e.code) {
                    "user.150300.1" -> {
                        // A logged-out user has no session to end, so in that case only the error
                        // flag is raised.
                        if (com.prirerex.android.kotlin.buyer.login.LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            model._singleSupplierError.value = true
                            e.toString()
                        }
                    }

                    "user.150300.2" -> {
                        if (com.prirerex.android.kotlin.buyer.login.LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            model._singleSupplierError.value = true
                            e.toString()
                        }
                    }

                    "user.150300" -> {
                        if (com.prirerex.android.kotlin.buyer.login.LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            model._singleSupplierError.value = true
                            e.toString()
                        }
                    }

                    "user.150304" -> {
                        if (com.prirerex.android.kotlin.buyer.login.LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            model._singleSupplierError.value = true
                            e.toString()
                        }
                    }
                    "user.150305" -> {
                        if (com.prirerex.android.kotlin.buyer.login.LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            model._singleSupplierError.value = true
                            e.toString()
                        }
                    }
                    "user.150306" -> {
                        // This code signs out after a toast whether or not the user is logged in,
                        // and does not set the error flag.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        // Any code not matched above only raises the error flag.
                        model._singleSupplierError.value = true
                        e.toString()
                    }
                }
            }
        }
    }
}
