/*
 * Maps the response of a supplier-note delete to view-model state, toasts and logout steps. A
 * "200" code publishes the response data to _mSupplierNoteDeleteStatus and sets SUCCESS.
 * "user.150303" and any other code are wrapped as throwables and shown as errors. Several session
 * codes instead log the user out when LoginContext reports a login. A null response is treated as
 * a no-internet failure. Only _mToastContent, _mSupplierNoteDeleteStatus and dataStatus on the
 * passed view model are written, together with the global logout and JPush alias helpers.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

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

/**
 * resp may be null. Both arguments are held until execute runs, and execute can be called again
 * with the same result.
 */
class DeleteSupplierNoteResultHandler( private val resp: KBaseResp<Boolean>?, private val viewModel: MyAssistantViewModel) {
    fun execute() {
        // A null response skips all code matching and goes to the no-internet path at the end.
        if(resp!=null){
            // The server code is matched as a string, so "200" must match exactly. Numeric or
            // padded forms fall to the else branch.
            when(resp.code){
                "200" -> {
                    // The delete status is written before SUCCESS, so an observer reacting to
                    // SUCCESS can already read the new status.
                    viewModel._mSupplierNoteDeleteStatus.value = resp.data
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
                    if(resp.msg.isNotNullValue()){
                        resp.msg.isDefaultValue()
                    }
                }
                "user.150303"-> {
                    // "user.150303" is wrapped with its code, data and message as a login error.
                    // Unlike the later session codes, it never logs out; it only shows feedback
                    // and sets ERROR.
                    val throwable : Throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                    if (throwable is ExceptionHandle.ResponeThrowable) {
                        if (-1 == throwable.code) {
                            viewModel._mToastContent.value = R.string.no_internet_please_try_again_later
                        } else {
                            ToastUtil.show(throwable.message)
                        }
                    } else {
                        ToastUtil.show(throwable.message)
                    }
                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                }
                else -> {
                    // Every other code is wrapped from the server code and message. The inner when
                    // dispatches on that code, and the default branch shows it as a plain error.
                    val throwable: KExceptionHandle.ResponeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                    // the error handling below works on the plain throwable
                    val error: Throwable = throwable
                    when (throwable.code) {
                        "user.150304" -> {
                            // "user.150304" with a logged-in user removes the JPush alias and then
                            // calls outLogin(1). That path sets no toast content and leaves
                            // dataStatus unchanged.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                // A logged-out user gets the same toast and ERROR handling as the
                                // default branch.
                                if (error is ExceptionHandle.ResponeThrowable) {
                                    if (-1 == error.code) {
                                        viewModel._mToastContent.value = R.string.no_internet_please_try_again_later
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    } else {
                                        ToastUtil.show(error.message)
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                } else {
                                    ToastUtil.show(error.message)
                                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            }
                        }

                        "user.150305" -> {
                            // "user.150305" is handled the same way as "user.150304": alias
                            // removal, then outLogin(1) when logged in, and otherwise a toast with
                            // ERROR.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                if (error is ExceptionHandle.ResponeThrowable) {
                                    if (-1 == error.code) {
                                        viewModel._mToastContent.value = R.string.no_internet_please_try_again_later
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    } else {
                                        ToastUtil.show(error.message)
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                } else {
                                    ToastUtil.show(error.message)
                                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            }
                        }

                        "user.150300.1" -> {
                            // "user.150300.1" logs out through outLoginAndShowDialog and does not
                            // remove the JPush alias first.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                if (error is ExceptionHandle.ResponeThrowable) {
                                    if (-1 == error.code) {
                                        viewModel._mToastContent.value = R.string.no_internet_please_try_again_later
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    } else {
                                        ToastUtil.show(error.message)
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                } else {
                                    ToastUtil.show(error.message)
                                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            }
                        }

                        "user.150300.2" -> {
                            // "user.150300.2" passes 0 to outLogin, where the 150304 and 150305
                            // codes pass 1. For example, a logged-in user receiving this code
                            // loses the alias, is logged out with 0, and sees dataStatus
                            // unchanged.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                if (error is ExceptionHandle.ResponeThrowable) {
                                    if (-1 == error.code) {
                                        viewModel._mToastContent.value = R.string.no_internet_please_try_again_later
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    } else {
                                        ToastUtil.show(error.message)
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                } else {
                                    ToastUtil.show(error.message)
                                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            }
                        }

                        "user.150300" ->{
                            // "user.150300" behaves exactly like "user.150300.2".
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                if (error is ExceptionHandle.ResponeThrowable) {
                                    if (-1 == error.code) {
                                        viewModel._mToastContent.value = R.string.no_internet_please_try_again_later
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    } else {
                                        ToastUtil.show(error.message)
                                        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                } else {
                                    ToastUtil.show(error.message)
                                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            }
                        }

                        "user.150306" -> {
                            // "user.150306" ignores the login state. It always shows the
                            // account_out string, removes the alias and calls outLogin(0), and it
                            // never sets dataStatus.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        else -> {
                            // Default feedback for unlisted codes: a -1 code posts the no-internet
                            // resource through _mToastContent, otherwise the server message is
                            // toasted directly. Both paths set ERROR.
                            if (error is ExceptionHandle.ResponeThrowable) {
                                if (-1 == error.code) {
                                    viewModel._mToastContent.value = R.string.no_internet_please_try_again_later
                                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                } else {
                                    ToastUtil.show(error.message)
                                    viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            } else {
                                ToastUtil.show(error.message)
                                viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }
                    }
                }
            }
        }else{
            // Built with -1 as its code, so the check below always takes the no-internet branch
            // for a null response.
            val throwable: ExceptionHandle.ResponeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
            if (-1 == throwable.code) {
                viewModel._mToastContent.value = R.string.no_internet_please_try_again_later
            } else {
                ToastUtil.show(throwable.message)
            }
            // ERROR is set after the toast content, matching the order used in the other failure
            // paths.
            viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}
