/*
 * Turns a map upload flag response into view-model state on the main thread. The exact code "200"
 * stores the Boolean data and sets SUCCESS. The session codes "user.1503xx" log the user out only
 * when LoginContext reports a login, and otherwise set ERROR. A null response, "user.150303" and
 * any unlisted code also set ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

internal suspend fun MyAssistantViewModel.postMapUploadFlagResult(resp: KBaseResp<Boolean?>?) {
    if (resp != null) {
        // The code is a String, so only the exact text "200" counts as success.
        if (resp.code == "200") {
            // 请求成功
            _mAssistantSupplierUploadMapData.value = resp.data
            dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if (resp.code == "user.150303") {
            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else {
            val responeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // The when matches whole strings, so "user.150300.1" never falls into the
            // "user.150300" branch.
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        // Unlike the other session codes, this branch calls outLoginAndShowDialog
                        // and skips deleteJPushAlias.
                        outLoginAndShowDialog()
                    } else {
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // Example: a logged-in user with "user.150300.2" or "user.150300" gets the
                        // push alias deleted and outLogin(0). With "user.150304" or "user.150305"
                        // the call is outLogin(1).
                        outLogin(0)
                    } else {
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150306" -> {
                    // This is the only branch that ignores LoginContext.isLogin(). It always shows
                    // the account_out toast, deletes the alias, calls outLogin(0) and leaves
                    // dataStatus unchanged.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }

                else -> {
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    } else {
        val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
        // postMapUploadFlag passes null when the Gson interface is missing or its call threw, and
        // that case is reported as an error.
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
