/*
 * Turns a config response into view-model state. Code "200" with data stores the
 * phone-verification flag and marks SUCCESS. A null response and unlisted error codes clear the
 * flag and mark ERROR. For several account codes, a logged-in user is signed out through outLogin
 * or outLoginAndShowDialog instead; a user who is not logged in gets the ERROR state.
 * "user.150306" always shows a toast and signs out.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.base.NewConfigModel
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

internal suspend fun RegisterViewModel.handleGetConfigResult(result: KBaseResp<NewConfigModel>?) {
    if (result != null) {
        if (result.code == "200") {
            //获取数据
            val configModel = result.data
            // When the code is "200" but data is null, neither the flag nor dataStatus is changed.
            if (configModel != null) {
                //是否需要验证手机号
                _needCheckPhoneNumber.value = configModel.cnRegisterPhoneVerify
                dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            }
            //全局的提示
            if (result.msg.isNotNullValue()) result.msg.isDefaultValue()

        } else if (result.code == "user.150303") {
            var t: Throwable? = KExceptionHandle.LoginErrorException(
                result.code,
                result.data,
                result.msg
            )
            // This code ends in the same state as an ordinary error: phone check off and status
            // ERROR.
            _needCheckPhoneNumber.value = false
            dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else {
            //错误的时候，走这里的逻辑
            val responeThrowable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
            // Codes are compared as strings, and any code not listed falls to else, which marks
            // ERROR. The sign-out branches leave dataStatus and the flag unchanged.
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    //账户异常需要提示信息后，跳转到登录
                    if (LoginContext.isLogin()) {
                        // A logged-in user is signed out with a dialog, and no push alias is
                        // deleted on this path, unlike the other sign-out branches.
                        outLoginAndShowDialog()
                    } else {
                        var t: Throwable? = responeThrowable
                        _needCheckPhoneNumber.value = false
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // The push alias is deleted before outLogin. This branch passes 0, while
                        // "user.150304" and "user.150305" pass 1.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        var t: Throwable? = responeThrowable
                        _needCheckPhoneNumber.value = false
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        var t: Throwable? = responeThrowable
                        _needCheckPhoneNumber.value = false
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }

                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        var t: Throwable? = responeThrowable
                        _needCheckPhoneNumber.value = false
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        var t: Throwable? = responeThrowable
                        _needCheckPhoneNumber.value = false
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150306" -> {
                    // Unlike the other account codes, this one skips the LoginContext.isLogin()
                    // check, so it signs out whether or not a user is logged in.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    var t: Throwable? = responeThrowable
                    _needCheckPhoneNumber.value = false
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
            }


        }
    } else {
        // A null result, from a missing interface or a request that threw in getConfigApiCall, is
        // handled as an error.
        var t: Throwable? = ExceptionHandle.ResponeThrowable(-1, "")
        _needCheckPhoneNumber.value = false
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
