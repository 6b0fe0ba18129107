/*
 * Interprets the not-interested response on the main thread. A null response or code user.150303
 * becomes a thrown exception, which reaches the loader's caller. A 200 code removes the product id
 * from the view model's ignoreProductIds. Other codes are matched against user codes that sign the
 * user out in different ways, and unmatched codes end with no effect.
 */
package com.prirerex.android.buyer.viewmodels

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
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity

class HomeViewModelNotInterestedResultHandler(
    private val result: KBaseResp<Any>?,
    private val viewModel: HomeViewModel,
    private val entity: RecommendProductEntity
) {
    fun invoke() {
        // Reached when the loader got no response, for example when its API interface was null.
        if (null == result) {
            throw ExceptionHandle.ResponeThrowable(-1, "")
        } else if ("200" == result.code) {
            result.data
            // This is the only branch that changes view model state.
            if (viewModel.ignoreProductIds.contains(entity.productCard.productId)) viewModel.ignoreProductIds.remove(
                entity.productCard.productId
            )
            if (result.msg.isNotNullValue()) result.msg.isDefaultValue()
        } else if ("user.150303" == result.code) {
            throw KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
        } else {
            // Built only to switch on its code and never thrown, so unmatched codes end here.
            val throwable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
            when (throwable.code) {
                "user.150300.1" -> {
                    // Each branch except user.150306 checks login first, so a repeated code after
                    // sign-out does nothing.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // Codes user.150300 and user.150300.2 pass 0 to outLogin, while
                        // user.150304 and user.150305 pass 1, and all four call deleteJPushAlias
                        // first.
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
                    // Unlike the other codes, this one shows the account_out toast and signs out
                    // without checking login.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
            }
        }
    }
}
