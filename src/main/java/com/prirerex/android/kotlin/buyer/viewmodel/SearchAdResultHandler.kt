/*
 * Applies a search-ad response on the main thread. A "200" code publishes the banner list to
 * searchAdResult. Other codes are matched against account error codes, some of which log the user
 * out. A null response comes from searchAdLoader after a failed request or a missing interface,
 * and it only builds an error with code -1.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem

fun SearchProductViewModel.searchAdResultHandler(resp: KBaseResp<List<BannerItem>>?) {
    // Codes are compared as strings, and "200" is the only success case.
    resp?.let { kBaseResp ->
        if (kBaseResp.code == "200") {
            //正确获取到了广告数据
            searchAdResult.value = kBaseResp.data

            if (isNotNullValue(kBaseResp.msg)) {
                isDefaultValue(kBaseResp.msg)
            }
        } else {
            //获取广告数据返回异常
            if (kBaseResp.code == "user.150303") {
                // "user.150303" takes its own path and never reaches the logout cases below.
                val result = KExceptionHandle.LoginErrorException(kBaseResp.code, kBaseResp.data, kBaseResp.msg)
            } else {
                val result = KExceptionHandle.ResponeThrowable(kBaseResp.code, kBaseResp.msg)
                // For every non-200 code searchAdResult keeps its previous value, and codes not
                // listed here cause no action.
                when (result.code) {
                    "user.150300.1" -> {
                        // Each logout case below except "user.150306" acts only while LoginContext
                        // reports a logged-in user.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // "user.150300.2" and "user.150300" share this handling: remove the
                            // push alias, then call outLogin(0).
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
                            // "user.150304" and "user.150305" do the same but pass 1 to outLogin.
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
                        // Unlike the other cases, this one runs without a login check and toasts
                        // the account_out string first.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                    }
                }
            }
        }
    } ?: let {
        val result = ExceptionHandle.ResponeThrowable(
            -1,
            ""
        )
    }
}
