/*
 * Turns a supplier note detail response into view model state. A null response is an ERROR. Code
 * "200" publishes the note and sets SUCCESS. Code "user.150303" is an ERROR. Any other code is
 * wrapped in a ResponeThrowable and matched against session codes: most of these log the user out
 * when logged in and otherwise set ERROR, and unknown codes set ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity

suspend fun MyAssistantViewModel.handleSupplierNoteDetail(resp: KBaseResp<SupplierNoteEntity>?) {
    if (resp == null) {
        dataStatus.value = BaseViewModel.DataStatus.ERROR
        return
    }
    if (resp.code == "200") {
        // The note is published before the status changes, so observers reacting to SUCCESS find
        // the detail already set.
        _mSupplierNoteDetail.value = resp.data
        dataStatus.value = BaseViewModel.DataStatus.SUCCESS
        if (resp.msg.isNotNullValue()) {
            resp.msg.isDefaultValue()
        }

    } else {
        // This code is handled as a plain error, without building a ResponeThrowable or touching
        // the login state.
        if (resp.code == "user.150303") {
            dataStatus.value = BaseViewModel.DataStatus.ERROR
        } else {
            val responeThrowable = KExceptionHandle.ResponeThrowable(
                    resp.code,
                    resp.msg
            )
            //解析返回的异常信息  执行退出登录操作
            when (responeThrowable.code) {
                "user.150300.1" ->
                    if (LoginContext.isLogin) {
                        // Unlike the other logout branches, this one does not delete the JPush
                        // alias before logging out.
                        outLoginAndShowDialog() //退出登录
                    } else {
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                "user.150300.2" -> if (LoginContext.isLogin) {
                    CommonUtil.deleteJPushAlias()
                    // "user.150300.2" and "user.150300" behave the same: alias removed, then
                    // outLogin(0).
                    outLogin(0) //退出登录
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150300" -> if (LoginContext.isLogin) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0) //退出登录
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                "user.150304" -> {
                    if (LoginContext.isLogin) {
                        CommonUtil.deleteJPushAlias()
                        // "user.150304" and "user.150305" pass 1 to outLogin, where the other
                        // codes pass 0.
                        outLogin(1) //退出登录
                    } else {
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
                "user.150305" ->
                    if (LoginContext.isLogin) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1) //退出登录
                    } else {
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                "user.150306" -> {
                    // The only branch with no LoginContext.isLogin check: it always shows the
                    // account_out toast, removes the alias and logs out, even when no user is
                    // logged in.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> dataStatus.value = BaseViewModel.DataStatus.ERROR
            }
        }
    }
}
