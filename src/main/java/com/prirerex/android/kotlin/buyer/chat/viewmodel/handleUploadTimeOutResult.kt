/*
 * Interprets the upload time-out response and records the outcome in model.mDataStatus. Code "200"
 * gives SUCCESS. "user.150303", unlisted codes and a null response give ERROR. Session codes
 * follow the same logout rules as the main-account handler, but when no user is logged in they set
 * ERROR rather than doing nothing. When a logout does run, including the unconditional one for
 * "user.150306", the status is left unchanged and the logout path takes over.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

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

fun VideoCallViewModel.handleUploadTimeOutResult(resp: KBaseResp<*>?, model: VideoCallViewModel) {
    resp?.run {
        when (code) {
            "200" -> {
                data
                // SUCCESS depends only on the code; neither data nor msg changes it.
                model.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (msg.isNotNullValue()) {
                    msg.isDefaultValue()

                } else {

                }
            }
            "user.150303" -> {
                KExceptionHandle.LoginErrorException(code, data, msg)
                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            else -> {
                KExceptionHandle.ResponeThrowable(code, msg).run {

                    // Only the listed session codes can end in a logout; every other non-200 code
                    // falls to the final else and becomes ERROR.
                    when (code) {

                        "user.150300.1" -> {
                            // Logged in: dialog logout with no status change. Logged out: ERROR,
                            // because no logout runs.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150300" -> {
                            // This behaves the same as "user.150300.2": the alias is deleted and
                            // outLogin(0) is called, or ERROR is set when logged out.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }

                        "user.150304" -> {
                            // For example, "user.150304" while logged in deletes the alias and
                            // calls outLogin(1) with mDataStatus untouched; the same code while
                            // logged out sets ERROR.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                        "user.150306" -> {
                            // There is no isLogin check and no status change here: this code
                            // always toasts, clears the alias and logs out with level 0.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }

                }
            }
        }
    } ?: let {
        ExceptionHandle.ResponeThrowable(-1, "")
        // A null response reaches this branch, so a missing response is reported the same way as
        // an unknown code.
        model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
