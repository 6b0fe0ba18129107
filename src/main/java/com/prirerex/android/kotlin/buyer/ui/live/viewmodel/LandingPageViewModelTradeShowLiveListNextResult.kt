/*
 * Routes a trade show live list response by its code. A "200" code forwards the page to
 * onPageNextTab. A null response, a login-error code or any other code ends in onPageError. For
 * some session codes, when the user is logged in, it logs out instead. isRefresh drives only the
 * success path, while every onPageError call here receives isRefresh1.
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

/**
 *
 * 处理直播列表返回结果
 *
 * @param baseResp KBaseResp<KPageResp<AppPlatformLiveData>?>?
 * @param isRefresh Boolean
 * @param seed Double
 * @param isRefresh1 Boolean
 */
fun LandingPageViewModel.handleTradeShowLiveListNextResult(
    baseResp: KBaseResp<KPageResp<AppPlatformLiveData>?>?, isRefresh: Boolean,
    seed: Double,
    isRefresh1: Boolean
) {
    when {
        // A missing response is treated as a page error.
        baseResp == null -> {
            //自己定义异常
            val exception: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
            onPageError(isRefresh1)
        }

        // Codes are compared as strings, so only the exact text "200" counts as success.
        baseResp.code == "200" -> {
            // seed advances only when data is present. onPageNextTab is still called when data is
            // null.
            baseResp.data?.let {
                this.seed = seed
            }
            onPageNextTab(isRefresh, baseResp.data)
            if (baseResp.msg.isNotNullValue()) {
                baseResp.msg.isDefaultValue()
            }
        }
        // This code always ends in a page error here, whether or not the user is logged in.
        baseResp.code == "user.150303" -> {
            val exception: Throwable = KExceptionHandle.LoginErrorException(
                baseResp.code,
                baseResp.data,
                baseResp.msg
            )
            onPageError(isRefresh1)
        }
        else -> {
            val exception = KExceptionHandle.ResponeThrowable(
                baseResp.code,
                baseResp.msg
            )
            // The session codes below act only when LoginContext.isLogin() is true; a logged-out
            // user gets a page error instead, except for user.150306.
            when (exception.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        // user.150300.1 logs out through outLoginAndShowDialog rather than
                        // outLogin and does not delete the push alias.
                        outLoginAndShowDialog()
                    } else {
                        onPageError(isRefresh1)
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // user.150300.2 and user.150300 take the same steps and pass 0 to
                        // outLogin; user.150304 and user.150305 pass 1 instead.
                        outLogin(0)
                    } else {
                        onPageError(isRefresh1)
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        onPageError(isRefresh1)
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onPageError(isRefresh1)
                    }
                }

                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onPageError(isRefresh1)
                    }
                }
                "user.150306" -> {
                    // user.150306 shows the account_out message and logs out with 0 without
                    // checking the login state first.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    // Any unlisted code falls back to a page error.
                    onPageError(isRefresh1)
                }
            }
        }
    }
}
