/*
 * Turns a config response into view-model state. A null response, or any code not handled below,
 * posts the net_fail toast resource and sets ERROR, while code 200 publishes the data and sets
 * SUCCESS. For the listed user.1503xx session codes, a logged-in user is logged out with outLogin
 * argument 0 or 1, depending on the code. A user who is not logged in gets the same net_fail error
 * instead.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

internal fun MyAssistantViewModel.handleMyAssistantConfigResult(resp: KBaseResp<String>?) {
    // Null comes from the fetch step when the interface was missing or the call threw.
    if (resp == null) {
        val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
        _mToastContent.value = R.string.net_fail
        dataStatus.value = DataStatus.ERROR
        return
    }
    when (resp.code) {
        "200" -> {
            // The data is stored before SUCCESS is set, so it is already in place when the status
            // changes.
            _mAssistantConfigStatus.value = resp.data
            dataStatus.value = DataStatus.SUCCESS
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        }
        "user.150303" -> {
            // user.150303 only posts net_fail and ERROR, and the login session is not touched.
            val responeThrowable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            _mToastContent.value = R.string.net_fail
            dataStatus.value = DataStatus.ERROR
        }
        else -> {
            val responeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // Example: user.150304 with a logged-in user deletes the push alias and calls
            // outLogin(1), while the same code for a logged-out user only posts net_fail and
            // ERROR.
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        // Unlike the other session codes, this one keeps the push alias and logs
                        // out through the dialog variant.
                        outLoginAndShowDialog()
                    } else {
                        _mToastContent.value = R.string.net_fail
                        dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        _mToastContent.value = R.string.net_fail
                        dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        _mToastContent.value = R.string.net_fail
                        dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        _mToastContent.value = R.string.net_fail
                        dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        _mToastContent.value = R.string.net_fail
                        dataStatus.value = DataStatus.ERROR
                    }
                }
                "user.150306" -> {
                    // user.150306 shows the account_out toast and logs out with argument 0 whether
                    // or not the user is logged in, and it leaves dataStatus unchanged.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    _mToastContent.value = R.string.net_fail
                    dataStatus.value = DataStatus.ERROR
                }
            }
        }
    }
}
