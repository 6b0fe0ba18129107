/*
 * Applies one trade show live list response to the view model on the main thread. A "200" code
 * sends the page data to onPage. Other codes either report a page error or, for account state
 * codes, clear the push alias and log the user out. A null response also ends as a page error, and
 * error paths use isRefreshOnError rather than isRefresh.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData

class TradeshowResponseBlock(
    private val result: KBaseResp<KPageResp<AppPlatformLiveData>>?,
    private val model: LandingPageViewModel,
    private val isRefresh: Boolean,
    private val seed: Double,
    private val isRefreshOnError: Boolean,
) {
    fun run() {
        // Null when the API interface was missing or the fetch threw before any response was
        // built.
        if (result != null) {
            if (result.code == "200") {
                val listResp = result.data
                if (listResp != null) {
                    // The seed is stored only with real data, so a 200 with null data keeps the
                    // earlier seed while onPage still receives null.
                    model.seed = seed
                }
                model.onPage(isRefresh, listResp)
                if (result.msg.isNotNullValue()) {
                    result.msg.isDefaultValue()
                }
            } else if (result.code == "user.150303") {
                val e = KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
                model.onPageError(isRefreshOnError)
            } else {
                val throwable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                // Account state error codes: log out while logged in, otherwise report a page error
                when (throwable.code) {
                    "user.150300.1" -> {
                        // Unlike the codes below, this one logs out through the dialog variant and
                        // leaves the push alias in place.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            model.onPageError(isRefreshOnError)
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // The two 150300 codes share this path: the push alias is dropped
                            // first, then outLogin is called with 0.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            model.onPageError(isRefreshOnError)
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            model.onPageError(isRefreshOnError)
                        }
                    }
                    "user.150304" -> {
                        // Same path as the 150300 codes, except that outLogin receives 1.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            model.onPageError(isRefreshOnError)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            model.onPageError(isRefreshOnError)
                        }
                    }
                    "user.150306" -> {
                        // This code logs out whatever the login state, after a toast with the
                        // account_out string.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        model.onPageError(isRefreshOnError)
                    }
                }
            }
        } else {
            val e = ExceptionHandle.ResponeThrowable(
                -1,
                ""
            )
            // With no response, the page error is still reported, so the view model learns of the
            // failure.
            model.onPageError(isRefreshOnError)
        }
    }
}
