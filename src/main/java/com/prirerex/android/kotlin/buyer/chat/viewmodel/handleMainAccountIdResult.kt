/*
 * Interprets the main-account-id response. For code "200" with a non-null id, it asks the model
 * for the call status using a key built from that id and the supplier id. Session-related error
 * codes log the user out only when a login is present. "user.150306" shows a notice and logs out
 * in every case. mDataStatus is not touched anywhere in this handler, so a failure here leaves the
 * screen status as it was.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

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

fun VideoCallViewModel.handleMainAccountIdResult(resp: KBaseResp<*>?, model: VideoCallViewModel, supplierId:String) {
    resp?.run {
        when (code) {
            "200" -> {
                // data is read as Long?; for example, id 42 with supplierId "s1" requests the
                // status for "42_s1". A null id skips the request.
                val map = data as Long?
                if(map !=null){
                    model.getCallStatus("${map}_${supplierId}")
                }

                if (msg.isNotNullValue()) {
                    msg.isDefaultValue()

                } else {

                }
            }
            "user.150303" -> {
                KExceptionHandle.LoginErrorException(code, data, msg)
            }
            else -> {
                KExceptionHandle.ResponeThrowable(code, msg).run {

                    // "user.150300.2" and "user.150300" call outLogin(0), and "user.150304" and
                    // "user.150305" call outLogin(1). Each of them first deletes the push alias,
                    // and only while LoginContext reports a login.
                    when (code) {

                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                // "user.150300.1" is the only code that logs out through the
                                // dialog variant, and it leaves the push alias in place.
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
                            // This branch has no isLogin check, so the toast, alias removal and
                            // outLogin(0) happen even when no session is recorded.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {

                        }
                    }

                }
            }
        }
    } ?: let {
        ExceptionHandle.ResponeThrowable(-1, "")
    }
}
