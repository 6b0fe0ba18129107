/*
 * Turns the delete response into UI state. A null response is a failure. Code "200" publishes the
 * returned Boolean and sets SUCCESS. Session codes either call outLogin or outLoginAndShowDialog,
 * or show a toast and set ERROR. Any other code shows a toast and sets ERROR.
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

suspend fun MyAssistantViewModel.visitPlanDeleteResult(resp: KBaseResp<Boolean>?) {
    // Null means no response was produced, for example when the interface was missing or the call
    // threw. The toast text comes from a ResponeThrowable with code -1.
    if(resp==null){
        ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").message)
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }else {
        // Codes are compared as exact strings, and the data is published as it is, even when it is
        // false.
        if ("200" == resp.code) {
            _mVisitPlanDeleteStatus.value = resp.data
            dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            if(resp.msg.isNotNullValue()){
            resp.msg.isDefaultValue()
            }
        } else if ("user.150303" == resp.code) {
            val throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            ToastUtil.show(throwable.message)
            dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else {
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            when (throwable.code) {
                "user.150300.1" -> {
                    // On the logged-in path, dataStatus is left unchanged.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        ToastUtil.show(throwable.message)
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // The push alias is removed before outLogin(0). The user.150300 case below
                        // does the same.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        ToastUtil.show(throwable.message)
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        ToastUtil.show(throwable.message)
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // user.150304 and user.150305 pass 1 to outLogin, where the user.150300
                        // codes pass 0.
                        outLogin(1)
                    } else {
                        ToastUtil.show(throwable.message)
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(throwable.message)
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150306" -> {
                    // This case runs whether or not the user is logged in. It shows a fixed string
                    // resource instead of the server message and does not set dataStatus.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }

                else -> {
                    ToastUtil.show(throwable.message)
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    }
}
