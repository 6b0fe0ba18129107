/*
 * Applies a recommendation response to HomeViewModel by writing the list to
 * _messageYouMayLikeResult and a SUCCESS or ERROR state to mDataStatus. It does not switch
 * dispatchers, so both values are written from the caller's context. The error-code mapping
 * follows loadAnnouncementNotice. The difference is that every path ending without a logout sets
 * ERROR, and every path that logs out leaves mDataStatus untouched.
 */
package com.prirerex.android.buyer.viewmodels

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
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
import com.prirerex.android.kotlin.buyer.resp.RecommendProductResp

suspend fun handleMessageYouMayLikeResult(
    viewModel: HomeViewModel,
    resp: KBaseResp<RecommendProductResp>?,
) {
    resp?.apply {
        if (code == "200") {
            val recommendData = data
            // Example: a code "200" response whose data is null or whose list is null or empty
            // sets ERROR, not an empty success. Only a non-empty list is published.
            if (recommendData != null && recommendData.list.isNotNullAndNotEmpty()) {
                // The list is written before the status, so code reacting to SUCCESS finds the new
                // list already set.
                viewModel._messageYouMayLikeResult.value = recommendData.list
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
            } else {
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            if (msg.isNotNullValue()) {
                msg.isDefaultValue()
            }
        } else {
            if (code == "user.150303") {
                // ERROR is set before the login error is wrapped, so the screen leaves its loading
                // state even though no logout happens here.
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                KExceptionHandle.LoginErrorException(code, data, msg)
            } else {
                val throwable = KExceptionHandle.ResponeThrowable(code, msg)
                when (throwable.code) {
                    "user.150300.1" -> {
                        // When a user is logged in, each of these code branches logs out and skips
                        // the ERROR state. When no user is logged in, the branch sets ERROR
                        // instead.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            throwable
                        }
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // outLogin takes 0 for 150300.2, 150300 and 150306, and 1 for 150304
                            // and 150305.
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            throwable
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            throwable
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            throwable
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            throwable
                        }
                    }

                    "user.150306" -> {
                        // This branch neither checks login state nor sets ERROR: it always toasts
                        // account_out, deletes the JPush alias and calls outLogin(0).
                        ToastUtil.show(
                            GSApplication.getInstance().getString(R.string.account_out),
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        // Any code not matched above ends as ERROR without a logout.
                        viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        throwable
                    }
                }
            }
        }
    } ?: run {
        // A null resp is treated like a failed request: ERROR is set and a throwable with code -1
        // and an empty message is built.
        viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        ExceptionHandle.ResponeThrowable(-1, "")
    }
}
