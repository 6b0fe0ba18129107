/*
 * Turns a favorite-list response into view model updates. Code "200" passes the page data, which
 * may be null, to onPage. A null response, code "user.150303" or any unlisted code ends in
 * onPageError. The listed user.1503xx codes sign the user out when LoginContext reports a login
 * and otherwise fall back to onPageError. The exception is "user.150306", which toasts the
 * account_out string and signs out without that check.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.FavoriteProductEntity
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

internal fun FavoriteViewModel.handleFavoriteProductListResult(
    resp: KBaseResp<KPageResp<FavoriteProductEntity>>?, isRefresh:Boolean
){
    if (resp != null) {
        if (resp!!.code == "200") {
            val response: KPageResp<FavoriteProductEntity>? = resp!!.data
            onPage(isRefresh,response)
            if (resp!!.msg.isNotNullValue()) {
                resp!!.msg.isDefaultValue()
            }
        }
        else if (resp!!.code == "user.150303") {
            KExceptionHandle.LoginErrorException(resp!!.code , resp!!.data , resp!!.msg)
            onPageError(isRefresh)
        }
        else{
            // The server code is wrapped so the when below can match on it; every logged-in branch
            // ends without calling onPageError.
            var responeThrowable = KExceptionHandle.ResponeThrowable(resp!!.code,resp!!.msg)
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    // Only this code shows a dialog on sign-out, and it does not clear the push
                    // alias as the others do.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        onPageError(isRefresh)
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        onPageError(isRefresh)
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        onPageError(isRefresh)
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onPageError(isRefresh)
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onPageError(isRefresh)
                    }
                }
                "user.150306" -> {
                    // Unlike the cases above, this runs whether or not a user is logged in.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    onPageError(isRefresh)
                }
            }
        }
    } else {
        // Reached when the caller obtained no response at all, such as when the API interface was
        // unavailable.
        ExceptionHandle.ResponeThrowable(-1, "")
        onPageError(isRefresh)
    }
}
