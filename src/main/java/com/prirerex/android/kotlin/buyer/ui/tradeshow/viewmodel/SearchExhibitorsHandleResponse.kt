/*
 * Turns a search response into LiveData updates, tracking calls or session handling. With code
 * "200" and data present, it publishes the supplier list or flags an empty result, forwards any
 * filter and reports the search to tracking. Other codes are wrapped in a ResponeThrowable and
 * matched against user codes, several of which log the user out when a session exists.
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

fun ExhibitorsMapViewModel.handleSearchResponse(resp: KBaseResp<ExhibitorSearchResult>?) {
    if (resp != null) {
        when (resp.code) {
            "200" -> {
                resp.data?.let { data ->
                    if (data.supplierList.size > 0) {
                        _searchSuppliersList.value = data.supplierList
                    } else {
                        _noSearchSuppliers.value = true
                    }
                    if (data.filter.isNotNull() == true) {
                        _supplierFilterList.value = data.filter
                    }
                    // Sends "1" when totalCount is positive and "0" otherwise, so 0 gives "0";
                    // nothing is sent when mapSearchTrack is null.
                    mapSearchTrack?.trackSAgsCatSearch(if (data.totalCount > 0) "1" else "0", tsPhase)
                }

                if (resp.msg.isNotNullValue()) {
                   resp.msg.isDefaultValue()
                }
            }
            "user.150303" -> KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg).toString()
            else -> {
                val respThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Codes are compared as whole strings, so "user.150300.1" and "user.150300" are
                // separate cases.
                when (respThrowable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin())
                            // Only a logged-in session is ended here, and a dialog is shown with
                            // it.
                            outLoginAndShowDialog()
                        else
                            respThrowable.toString()
                    }
                    "user.150300.2", "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // Removes the push alias first, then calls outLogin with 0, whereas
                            // user.150304 and user.150305 pass 1.
                            outLogin(0)
                        } else {
                            respThrowable.toString()
                        }
                    }
                    "user.150304","user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            respThrowable.toString()
                        }
                    }
                    "user.150306" -> {
                        // Unlike the other logout codes, user.150306 does not check
                        // LoginContext.isLogin and shows the account_out toast first.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        respThrowable.toString()
                    }

                }
            }
        }
    } else {
        ExceptionHandle.ResponeThrowable(-1, "").toString()
    }
}
