/*
 * Turns a supplier-search response into the single supplier held in _singleSupplierInfo. Code
 * "200" with data publishes the first supplier in supplierList. A null response, an empty list and
 * most error codes publish the same blank placeholder that singleSupplierInfoFailure uses. Several
 * "user.*" codes instead log a signed-in user out through outLogin or outLoginAndShowDialog and
 * leave _singleSupplierInfo as it was. Signed-out users get the placeholder for those codes.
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
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchResult
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo

fun ExhibitorsMapViewModel.singleSupplierInfoResult(resp: KBaseResp<ExhibitorSearchResult>?) {
    // A missing response is handled like a failure: the placeholder is published and nothing else
    // runs.
    if (resp == null) {
        val t = ExceptionHandle.ResponeThrowable(-1, "")
        _singleSupplierInfo.value = SupplierInfo(
            "0", "", 0, false, false, false, "", false, false, "", "",
            null, null, null, null, false, "", ""
        )
        return
    }
    // Success is the string "200"; every other code goes to the error branch below.
    if (resp.code == "200") {
        val resultData = resp.data
        // With code "200" but null data nothing is published, so _singleSupplierInfo keeps its
        // previous supplier.
        if (resultData != null) {
            // Only the first match is used: a list of three suppliers publishes supplierList[0],
            // and an empty list publishes the placeholder.
            if (resultData.supplierList.size > 0) {
                _singleSupplierInfo.value = resultData.supplierList[0]
            } else {
                _singleSupplierInfo.value = SupplierInfo(
                    "0", "", 0, false, false, false, "", false, false, "", "",
                    null, null, null, null, false, "", ""
                )
            }
        }
        if (resp.msg.isNotNullValue()) {
            resp.msg.isDefaultValue()
        }
    } else {
        // This code gets the placeholder at once, before the login checks below, whether or not
        // the user is signed in.
        if (resp.code == "user.150303") {
            val t = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            _singleSupplierInfo.value = SupplierInfo(
                "0", "", 0, false, false, false, "", false, false, "", "",
                null, null, null, null, false, "", ""
            )
            return
        }
        val responeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
        when (responeThrowable.code) {
            "user.150300.1" -> {
                // Signed-in users are logged out with a dialog and _singleSupplierInfo keeps its
                // old value, while signed-out users get the placeholder. The next four codes
                // follow the same split.
                if (LoginContext.isLogin()) {
                    outLoginAndShowDialog()
                } else {
                    _singleSupplierInfo.value = SupplierInfo(
                        "0", "", 0, false, false, false, "", false, false, "", "",
                        null, null, null, null, false, "", ""
                    )
                    return
                }
            }
            "user.150300.2" -> {
                if (LoginContext.isLogin()) {
                    // The push alias is removed before logging out. "user.150300.2" and
                    // "user.150300" call outLogin(0), while "user.150304" and "user.150305" call
                    // outLogin(1).
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    _singleSupplierInfo.value = SupplierInfo(
                        "0", "", 0, false, false, false, "", false, false, "", "",
                        null, null, null, null, false, "", ""
                    )
                    return
                }
            }
            "user.150300" -> {
                if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    _singleSupplierInfo.value = SupplierInfo(
                        "0", "", 0, false, false, false, "", false, false, "", "",
                        null, null, null, null, false, "", ""
                    )
                    return
                }
            }
            "user.150304" -> {
                if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    _singleSupplierInfo.value = SupplierInfo(
                        "0", "", 0, false, false, false, "", false, false, "", "",
                        null, null, null, null, false, "", ""
                    )
                    return
                }
            }
            "user.150305" -> {
                if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    _singleSupplierInfo.value = SupplierInfo(
                        "0", "", 0, false, false, false, "", false, false, "", "",
                        null, null, null, null, false, "", ""
                    )
                    return
                }
            }
            "user.150306" -> {
                // This code does not check the login state, unlike the codes above, and never
                // publishes the placeholder. It always shows the toast, removes the alias and logs
                // out.
                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                CommonUtil.deleteJPushAlias()
                outLogin(0)
            }
            else -> {
                // Any unlisted error code ends with the placeholder, the same value a null
                // response gives.
                _singleSupplierInfo.value = SupplierInfo(
                    "0", "", 0, false, false, false, "", false, false, "", "",
                    null, null, null, null, false, "", ""
                )
                return
            }
        }
    }
}
