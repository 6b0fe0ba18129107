/*
 * Runs on Main after InquiryDetailFetcher and turns one detail response into view model state. A
 * null result means the request itself failed, and it becomes a generic error toast. Code "200"
 * publishes the data and resets the status to DEFAULT. Any other code is matched against a set of
 * user.* codes. When a user is logged in, those codes end the session through outLogin or
 * outLoginAndShowDialog; otherwise they fall back to a toast and ERROR status.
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
import com.prirerex.android.kotlin.buyer.resp.InquiryDetailDataResp

class InquiryDetailResultHandler(
    private val result: KBaseResp<*>?,
    private val viewModel: InquiryListViewModel
) {
    suspend operator fun invoke() {
        if (result != null) {
            if (result.code == "200") {
                // 请求成功
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.DEFAULT
                // The unchecked cast keeps null data as null, but it throws if data holds any
                // other type.
                viewModel.mInquiryDeatilResultData.value =
                    (result.data as InquiryDetailDataResp?)
                if (result.msg.isNotNullValue()) {
                    result.msg.isDefaultValue()
                }
            } else {
                // 服务器返回的错误码
                if (result.code == "user.150303") {
                    // This exception is built only so that its message can be shown; this code
                    // sets ERROR without any logout call.
                    val throwable = KExceptionHandle.LoginErrorException(
                        result.code, result.data, result.msg
                    )
                    ToastUtil.show(throwable.message)
                    viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR

                } else {
                    val throwable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                    // Each logged-in branch below ends the session instead of setting a status, so
                    // mDataStatus keeps its earlier value there; when nobody is logged in, the
                    // same codes fall back to a toast plus ERROR.
                    when (throwable.code) {
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                // This branch makes no deleteJPushAlias call here, unlike the
                                // logged-in branches below it.
                                outLoginAndShowDialog()
                            } else {
                                ToastUtil.show(throwable.message)
                                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                // user.150300.2 and user.150300 pass 0 to outLogin, while
                                // user.150304 and user.150305 pass 1.
                                outLogin(0)
                            } else {
                                ToastUtil.show(throwable.message)
                                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                ToastUtil.show(throwable.message)
                                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                ToastUtil.show(throwable.message)
                                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                ToastUtil.show(throwable.message)
                                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150306" -> {//user.150306 账号已注销
                            // This applies whether or not a user is logged in, and it shows a
                            // fixed string resource instead of the server message.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any code not listed above is shown as the server message and sets
                            // ERROR.
                            ToastUtil.show(throwable.message)
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                }
            }
        } else {
            // 非业务层错误
            val throwable = ExceptionHandle.ResponeThrowable(-1, "")
            ToastUtil.show(throwable.message)
            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}
