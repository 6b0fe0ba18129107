/*
 * Acts on a profile response according to its code: "200" stores the returned profile through
 * UserProfilerManage, and the listed "user.1503xx" error codes end the login session in different
 * ways. Codes are compared as strings, so a code must equal one of the literals exactly to select
 * its branch.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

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
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.loginlib.model.UserProfileInfoResp

/**
 * 校验接口请求结果
 */
fun JSBridgeHandlerWrap.loginNewApiDataHandleResult(result: KBaseResp<UserProfileInfoResp>?) {
    result?.let {
        // Only "200" counts as success; the inner it shadows the response and refers to its data,
        // so saveUserProfileInfo receives the profile entity and is skipped when data is null.
        when (it.code) {
            "200" -> {
                it.data?.let {
                    UserProfilerManage.saveUserProfileInfo(it)
                }

                if (it.msg.isNotNullValue()) {
                    it.msg.isDefaultValue()
                }
            }
            "user.150303" -> {
                KExceptionHandle.LoginErrorException(
                    it.code,
                    it.data,
                    it.msg
                )
            }
            else -> {
                // Wrapping the code and message in ResponeThrowable gives the inner when a code to
                // branch on; for example, a response with code "user.150304" reaches outLogin(1)
                // if a user is logged in.
                val throwable: KExceptionHandle.ResponeThrowable =
                    KExceptionHandle.ResponeThrowable(
                        it.code,
                        it.msg
                    )
                when (throwable.code) {
                    "user.150300.1" -> {
                        // Each of these logout branches checks LoginContext.isLogin() first, so
                        // nothing happens when no user is logged in.
                        if(LoginContext.isLogin()){
                            outLoginAndShowDialog()
                        }
                    }
                    "user.150300.2",
                    "user.150300" -> {
                        if(LoginContext.isLogin()){
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }
                    "user.150304" -> {
                        if(LoginContext.isLogin()){
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }
                    "user.150305" -> {
                        if(LoginContext.isLogin()){
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }
                    "user.150306" -> {
                        // Unlike the branches above, "user.150306" shows the account_out toast and
                        // calls outLogin(0) without checking LoginContext.isLogin().
                        ToastUtil.show(
                            GSApplication.getInstance().getString(R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                    } }
            }
        }
    } ?: run {
        ExceptionHandle.ResponeThrowable(-1, "")
    }
}
