/*
 * Interprets a quick message list response on the main thread. Code "200" publishes the returned
 * list to the view model's _mWannaAskList. Several "user.1503xx" codes end the login session
 * through outLogin or outLoginAndShowDialog. A null result and codes with no matching branch
 * change no view model state.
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
import com.prirerex.android.kotlin.buyer.resp.QuickMessageResp

class QuickMsgListResultHandler(
    private val result:KBaseResp<List<QuickMessageResp>>?,
    private val viewModel: SendInquiryViewModel
    ) {

    fun handle() {
            // Null arrives when QuickMsgListApiCall got no interface or caught an exception.
            if (result != null) {
                if (result.code == "200") {
                    // A new list is always published on success, so a null data field shows an
                    // empty list rather than keeping the previous contents.
                    val mWannaAskState=ArrayList<QuickMessageResp>()
                    (result.data)?.run {
                        mWannaAskState.addAll(this)
                    }
                    viewModel._mWannaAskList.value= mWannaAskState

                    if (result.msg.isNotNullValue()) {
                        result.msg.isDefaultValue()
                    }
                } else if (result.code == "user.150303") {
                    val responeThrowable = KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
                } else {
                    val responeThrowable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                    // Codes not listed below fall through without any effect.
                    when (responeThrowable.code) {
                        "user.150300.1" -> {
                            // Only this code uses outLoginAndShowDialog; the other logged-in
                            // branches call outLogin directly.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // Each logged-in branch removes the push alias before outLogin.
                                // Codes user.150300.2 and user.150300 pass 0, while user.150304
                                // and user.150305 pass 1.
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
                            // Unlike the other codes, user.150306 skips the LoginContext.isLogin()
                            // check, shows the account_out toast, and always logs out with 0.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }
                }
            } else {
                val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
            }

    }

}
