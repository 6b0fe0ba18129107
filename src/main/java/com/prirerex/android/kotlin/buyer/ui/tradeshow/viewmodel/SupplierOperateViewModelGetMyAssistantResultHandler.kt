/*
 * Turns a possibly null supplier-list response into view-model state or session actions. It is
 * invoked on the main thread by SupplierOperateViewModelGetMyAssistantApiCall. Code "200" with a
 * non-empty list is published to viewModel._myAssistantSuppliersList. The listed "user.*" codes
 * lead to outLoginAndShowDialog or outLogin, and any other code is ignored.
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

class SupplierOperateViewModelGetMyAssistantResultHandler(
    private val result: KBaseResp<ArrayList<SupplierInfo>>?,
    private val viewModel: SupplierOperateViewModel,
) {
    operator fun invoke() {
        result?.apply {
            if (result.code.equals("200")) {
                val tempResult = result.data
                // A null or empty list leaves the published value untouched, so whatever list was
                // set earlier stays in place.
                if (tempResult != null && tempResult.size > 0) {
                    viewModel._myAssistantSuppliersList.value = tempResult
                }
                if (result.msg.isNotNullValue()) {
                    result.msg.isDefaultValue()
                }
            } else if (result.code.equals("user.150303")) {
                val throwable = KExceptionHandle.LoginErrorException(
                    result.code,
                    result.data,
                    result.msg
                )
            } else {
                val responeThrowable =
                    KExceptionHandle.ResponeThrowable(result.code, result.msg)
                // Only these exact codes act. For example, "user.150304" while logged in deletes
                // the push alias and then calls outLogin(1), while the same code when logged out
                // does nothing.
                when (responeThrowable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin) {
                            outLoginAndShowDialog()
                        }
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }

                    "user.150306" -> {
                        ToastUtil.show(
                            GSApplication.getInstance()
                                .getString(R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                    }
                }
            }
        } ?: let {
            // Reached when the caller passed null, which happens when the service was missing or
            // the request threw.
            val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}
