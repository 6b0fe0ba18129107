/*
 * Handles a Boolean user-action response with the same code dispatch as
 * handleSupplierInquiryMsgResult. On "200" it reads the data but assigns no view-model field, so
 * visible effects come only from the failure codes. "user.150303" yields a LoginErrorException.
 * The six session codes drive logout, a logout dialog or a toast. Unlike the inquiry handler, the
 * shown code does not run this on the main thread itself, so the caller must provide that context
 * for the toast and logout calls.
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

fun SendInquiryViewModel.handleUserActionResult(resp: KBaseResp<Boolean>?) {

    // A null resp skips both the success and failure handling. Nothing changes in the view model
    // or the session.
    if (resp != null) {
                if (resp.code == "200") {
                        val mData: Boolean? = resp.data


                        if (isNotNullValue(resp.msg)) {
                            resp.msg.isDefaultValue()
                        }
                } else if (resp.code == "user.150303") {
                        // Errors are only created here, not reported
                        KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
        } else {
                    val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        // Codes other than the six listed branches are ignored without any logging
                        // or state change.
                        when (throwable.code) {
                                "user.150300.1" -> {
                                    // "user.150300.1" is the one guarded code that shows a dialog
                                    // via outLoginAndShowDialog. It skips the alias-deletion call
                                    // the other logout branches make.
                                    if (LoginContext.isLogin()) {
                                            outLoginAndShowDialog()
                                }

                        }
                                "user.150300.2" -> {
                                    // The alias is deleted before outLogin. Each guarded branch
                                    // does this only while LoginContext reports a logged-in user.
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
                                    // "user.150304" and "user.150305" pass 1 to outLogin, while
                                    // the other logout branches pass 0. For example, a resp.code
                                    // of "user.150305" with a logged-in user runs deleteJPushAlias
                                    // and then outLogin(1).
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

                                            // This branch has no isLogin check. The toast, alias
                                            // deletion and outLogin(0) run even if the user is
                                            // already logged out.
                                            ToastUtil.show(
                                                    GSApplication.getInstance()
                                                            .getString(R.string.account_out)
                                            )
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                        }
                        }
            }
    } else
        ExceptionHandle.ResponeThrowable(-1,"")


}
