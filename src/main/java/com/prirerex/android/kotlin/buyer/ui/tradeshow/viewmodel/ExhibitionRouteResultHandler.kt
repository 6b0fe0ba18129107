/*
 * Turns an exhibition-route response into view-model state on the main thread. A "200" code
 * publishes the data and SUCCESS. Session codes log out a logged-in user, and user.150306 does so
 * in any state. The remaining cases, including a null response, post the net_fail toast and ERROR
 * status.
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

fun MyAssistantViewModel.exhibitionRouteResultHandler(
    resp: KBaseResp<String>?
) {
    // apply returns the non-null response, so the elvis branch below runs only when resp itself is
    // null.
    resp?.apply {
        when {
            code == "200" -> {
                _mExhibitionRoute.value = data
                dataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (isNotNullValue(msg)) {
                    isDefaultValue(msg)
                }
            }
            // This code always ends with the net_fail toast and ERROR, whether or not the user is
            // logged in.
            code == "user.150303" -> {
                KExceptionHandle.LoginErrorException(code, data, msg)
                _mToastContent.value = R.string.net_fail
                dataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            else -> {
                // Codes are matched as exact strings, so "user.150300.1" does not fall into
                // "user.150300". For example, "user.150304" while logged in clears the push alias
                // and calls outLogin(1), while logged out it only posts net_fail and ERROR.
                val throwable = KExceptionHandle.ResponeThrowable(code, msg)
                // Login-state error codes end the session while logged in
                when (throwable.code) {
                    "user.150300" -> {
                        // Logged-in branches set neither dataStatus nor a toast, so leaving the
                        // session is the only response.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mToastContent.value = R.string.net_fail
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _mToastContent.value = R.string.net_fail
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _mToastContent.value = R.string.net_fail
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150306" -> {
                        // Unlike the other session codes, this one is not gated on isLogin, and it
                        // shows the account_out text through ToastUtil rather than _mToastContent.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            // This branch doesn't delete the JPush alias, unlike the other
                            // logged-in branches.
                            outLoginAndShowDialog()
                        } else {
                            _mToastContent.value = R.string.net_fail
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mToastContent.value = R.string.net_fail
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    else -> {
                        // Any code not listed above lands here.
                        _mToastContent.value = R.string.net_fail
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
            }
        }
    } ?: ExceptionHandle.ResponeThrowable(-1, "").let {
        // Handles a null resp, which the caller passes when the API client is absent or the call
        // threw.
        _mToastContent.value = R.string.net_fail
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
