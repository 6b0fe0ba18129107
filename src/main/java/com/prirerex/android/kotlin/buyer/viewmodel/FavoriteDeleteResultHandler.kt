/*
 * Turns the response of a favorite delete into view-model updates, toasts or a logout;
 * FavoriteDeleteRequest calls handle on the main thread, which the LiveData writes here need. A
 * code of "200" with data true publishes the deleted position and lowers the total count by one.
 * Other codes become exception objects whose message is toasted, and several session codes log the
 * user out when LoginContext reports a login. A null response, which the request passes on after a
 * logged failure, shows a generic error toast.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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

class FavoriteDeleteResultHandler(
    private val result: KBaseResp<Boolean>?,
    private val viewModel: FavoriteViewModel,
    private val position: Int
) {
    fun handle() {
        if (result != null) {
            if (result.code == "200") {
                val data = result.data
                // data is a nullable Boolean, so both null and false leave the list and the count
                // untouched while still reaching the message check below.
                if (data != null && data) {
                    viewModel._deleteStatusPosition.value = position
                    // If mTotalCount holds null, minus is skipped and the value stays null;
                    // otherwise a count of 5 becomes 4.
                    viewModel.mTotalCount.value =  viewModel.mTotalCount.value?.minus(1)
                }

                if (result.msg.isNotNullValue()) {
                    result.msg.isDefaultValue()
                }
            } else if (result.code == "user.150303") {
                val apiException =
                    KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
                ToastUtil.show(apiException.message)
            } else {
                val throwable =
                    KExceptionHandle.ResponeThrowable(result.code, result.msg)
                // Each session code below toasts the message instead of logging out when no user
                // is logged in; outLogin gets 0 for user.150300.2 and user.150300 and 1 for
                // user.150304 and user.150305.
                when (throwable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            ToastUtil.show(
                                throwable.message
                            )
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // The push alias is removed before outLogin in every logout branch
                            // except user.150300.1, which calls outLoginAndShowDialog alone.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            ToastUtil.show(
                                throwable.message
                            )
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            ToastUtil.show(
                                throwable.message
                            )
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ToastUtil.show(
                                throwable.message
                            )
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ToastUtil.show(
                                throwable.message
                            )
                        }
                    }
                    "user.150306" -> {
                        // user.150306 is the one code that logs out without checking LoginContext,
                        // and it shows a fixed string resource rather than the server message.
                        ToastUtil.show(
                            GSApplication.getInstance()
                                .getString(R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> ToastUtil.show(
                        throwable.message
                    )
                }
            }
        } else {
            // A null result carries no code or message, so a throwable built from -1 supplies the
            // toast text.
            ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").message)
        }
    }

}
