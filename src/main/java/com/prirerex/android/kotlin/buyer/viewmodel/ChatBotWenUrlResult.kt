/*
 * Turns the chat bot URL response into view model state on the main thread. A "200" code publishes
 * data to _mChatBotWebUrl and sets SUCCESS. The session codes in the when block end the login
 * through outLogin or outLoginAndShowDialog when LoginContext reports a login, and user.150306
 * always does so. The remaining cases, including a null response, show the network-failure toast,
 * set the URL to an empty string and set dataStatus to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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

internal fun LoginViewModel.handleChatBotWenUrlResult(resp: KBaseResp<String>?) {
    // A null response comes from a missing API interface or a thrown request and goes to the
    // generic failure at the end.
    if (resp != null) {
        // Codes are compared as strings. On "200" the data is stored even if it is null, and
        // SUCCESS is set either way.
        if (resp.code == "200") {
            val data: String? = resp.data
            _mChatBotWebUrl.value = data
            dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if (resp.code == "user.150303") {
            val throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            ToastUtil.show(GSApplication.getContext().getString(R.string.tv_account_net_fail))
            _mChatBotWebUrl.value = ""
            dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else {
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // Every code below except user.150306 checks LoginContext.isLogin() first. A
            // logged-out user gets the same failure state as the else branch.
            when (throwable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        // user.150300.1 ends the session through outLoginAndShowDialog, which,
                        // unlike the outLogin branches, is called without deleting the push alias
                        // first.
                        outLoginAndShowDialog()
                    } else {
                        ToastUtil.show(GSApplication.getContext().getString(R.string.tv_account_net_fail))
                        _mChatBotWebUrl.value = ""
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // The alias is deleted before outLogin(0). user.150300.2 and user.150300
                        // share this handling.
                        CommonUtil.deleteJPushAlias()
                        // The logout branches leave _mChatBotWebUrl and dataStatus as they were.
                        outLogin(0)
                    } else {
                        ToastUtil.show(GSApplication.getContext().getString(R.string.tv_account_net_fail))
                        _mChatBotWebUrl.value = ""
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        ToastUtil.show(GSApplication.getContext().getString(R.string.tv_account_net_fail))
                        _mChatBotWebUrl.value = ""
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // user.150304 and user.150305 pass 1 to outLogin instead of 0, which is
                        // their only difference from the user.150300 branches.
                        outLogin(1)
                    } else {
                        ToastUtil.show(GSApplication.getContext().getString(R.string.tv_account_net_fail))
                        _mChatBotWebUrl.value = ""
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        ToastUtil.show(GSApplication.getContext().getString(R.string.tv_account_net_fail))
                        _mChatBotWebUrl.value = ""
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }

                "user.150306" -> {
                    //账号注销
                    ToastUtil.show(
                        GSApplication.getInstance().getString(R.string.account_out)
                    )
                    // After the account_out toast, this branch deletes the alias and calls
                    // outLogin(0) without checking isLogin().
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }

                else -> {
                    ToastUtil.show(GSApplication.getContext().getString(R.string.tv_account_net_fail))
                    _mChatBotWebUrl.value = ""
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }
        }
    } else {
        // A null response takes the same failure path as an unknown code: the toast, an empty URL
        // and ERROR.
        val throwable = ExceptionHandle.ResponeThrowable(-1, "")
        ToastUtil.show(GSApplication.getContext().getString(R.string.tv_account_net_fail))
        _mChatBotWebUrl.value = ""
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
