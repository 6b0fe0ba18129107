/*
 * Acts on a profile response according to its string code. On "200" it stores any returned profile
 * data, and on the listed session codes it ends the login, in most cases only when the user is
 * logged in. The logout paths first delete the push alias and then call outLogin with 0 or 1; the
 * dialog path calls outLoginAndShowDialog instead. Codes missing from the when get no further
 * action.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.loginlib.model.UserProfileInfoResp

fun handleUserProfileResult(resp: KBaseResp<UserProfileInfoResp>?) {
    if (resp != null) {
        // Codes are compared as strings, so the value must be exactly "200".
        if (resp.code == "200") {
            val data = resp.data
            if (data != null) {
                // When data is null, saving is skipped and the stored profile is left untouched.
                UserProfilerManage.saveUserProfileInfo(data)
            }
            if (resp.msg.isNotNullValue() && resp.msg.isDefaultValue().isNotEmpty()) {
            }
        } else if (resp.code == "user.150303") {
            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
        } else {
            // Other codes are wrapped in a throwable whose code drives the when below.
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            // Session-related codes log the user out only while logged in
            when (throwable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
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
                    // Codes 150304 and 150305 take the same steps but pass 1 to outLogin, where
                    // 150300 and 150300.2 pass 0.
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
                    // Unlike the other codes, 150306 has no login check, so the toast, alias
                    // deletion and logout run even when no user is logged in.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
            }
        }
    } else {
        ExceptionHandle.ResponeThrowable(-1, "")
    }
}
