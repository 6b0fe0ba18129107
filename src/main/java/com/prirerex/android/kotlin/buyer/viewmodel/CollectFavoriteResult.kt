/*
 * Turns the result of a collect-favorite request into a value of the view model's mDataStatus and
 * toasts, and is run on the main thread after the request ends. A null response or an unmatched
 * code sets ERROR and shows a toast only when isShowErrorMsg is true. Code "200" sets SUCCESS.
 * Most of the listed "user.*" codes first check LoginContext.isLogin(). A logged-in user is logged
 * out and mDataStatus is left unchanged. A logged-out user gets the ERROR-and-toast handling.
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

class CollectFavoriteResult(
    private val resp: KBaseResp<*>?,
    private val viewModel: FavoriteViewModel,
    private val isShowErrorMsg: Boolean,
) {
    fun handle() {
        // resp is null when the request threw a non-cancellation exception or KBuyCoreApi had no
        // interface, so both cases end in the error branch below.
        if (resp != null) {
            // Codes are compared as exact strings, so any code other than "200", including other
            // success-like values, falls into the branches below.
            if (resp.code == "200") {
                //收藏成功
                resp.data
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            }else if (resp.code == "user.150303") {
                // The LoginErrorException is built only to supply the toast text; this code never
                // logs the user out, whatever the login state.
                val error =
                    KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                if (isShowErrorMsg) {
                    ToastUtil.show(error.message)
                }
            } else {
                val t = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // In the login-checked branches below, the logged-in path sets no mDataStatus, so
                // an observer waiting for ERROR sees no change there.
                when (t.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            if (isShowErrorMsg) {
                                ToastUtil.show(t.message)
                            }
                        }
                    }
                    "user.150300.2" -> {
                        // "user.150300.2" and "user.150300" clear the alias and call outLogin(0).
                        // "user.150304" and "user.150305" pass 1 instead. "user.150300.1" calls
                        // outLoginAndShowDialog without clearing the alias.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            if (isShowErrorMsg) {
                                ToastUtil.show(t.message)
                            }
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            if (isShowErrorMsg) {
                                ToastUtil.show(t.message)
                            }
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            if (isShowErrorMsg) {
                                ToastUtil.show(t.message)
                            }
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            if (isShowErrorMsg) {
                                ToastUtil.show(t.message)
                            }
                        }
                    }
                    "user.150306" -> {
                        // This is the only branch that toasts whatever isShowErrorMsg says and
                        // logs out whatever LoginContext.isLogin() returns, and it also leaves
                        // mDataStatus unchanged.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        // This fallback covers every code that is not listed, and matches the
                        // logged-out handling of the listed codes.
                        viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        if (isShowErrorMsg) {
                            ToastUtil.show(t.message)
                        }
                    }
                }
            }
        } else {
            //没有数据
            val t = ExceptionHandle.ResponeThrowable(-1, "")
            // The toast text here comes from a ResponeThrowable built locally with code -1, not
            // from any server message.
            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            if (isShowErrorMsg) {
                ToastUtil.show(t.message)
            }
        }
    }
}
