/*
 * Turns a keyword search response into view model state and user feedback on the main thread. A
 * null response, which the caller passes when no interface existed or the call failed otherwise,
 * gets a generic error toast and ERROR. Code "200" publishes the list and sets SUCCESS. Any other
 * code is wrapped in an exception object whose message is toasted, except that some account codes
 * log a signed-in user out and leave mDataStatus unchanged.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList

class SearchSupplierKeywordResponse(private val resp: KBaseResp<List<SearchKeywordList>>?, private val model: SearchProductViewModel) {
    public fun run() {
        // Every branch of this block yields Unit, never null, so the ?: branch below runs only
        // when resp itself is null.
        resp?.run {
            if (code == "200") {
                model.searchKeywordList.value = data
                model.mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (msg.isNotNullValue()) {
                    msg.isDefaultValue()
                }
            } else if (code.equals("user.150303")) {
                // This login error code only toasts the wrapped message and sets ERROR; unlike the
                // codes below, it never logs the user out.
                val errorExp = KExceptionHandle.LoginErrorException(
                    code, data, msg
                )
                val errorMsg = errorExp.message
                ToastUtil.show(errorMsg)
                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            } else {
                val ErrorException = KExceptionHandle.ResponeThrowable(
                    code, msg
                )
                // Codes are matched as exact strings. For example, "user.150300.1" for a signed-in
                // user only shows the logout dialog, while for a signed-out user it falls back to
                // toast plus ERROR, as the next four codes also do.
                when (ErrorException.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            ToastUtil.show(ErrorException.message)
                            model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // The push alias is removed before logging out. "user.150300" takes
                            // this same path with 0, while "user.150304" and "user.150305" pass 1
                            // instead.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            ToastUtil.show(ErrorException.message)
                            model.mDataStatus.value=(BaseViewModel.DataStatus.ERROR)
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            ToastUtil.show(ErrorException.message)
                            model.mDataStatus.value=(BaseViewModel.DataStatus.ERROR)
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ToastUtil.show(ErrorException.message)
                            model.mDataStatus.value=(BaseViewModel.DataStatus.ERROR)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            ToastUtil.show(ErrorException.message)
                            model.mDataStatus.value=(BaseViewModel.DataStatus.ERROR)
                        }
                    }
                    "user.150306" -> {
                        // This code skips the login check: it always toasts the account_out text,
                        // removes the alias and logs out, and mDataStatus is not changed.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        // Any unlisted code ends here, with its message toasted and ERROR set.
                        ToastUtil.show(ErrorException.message)
                        model.mDataStatus.value=(BaseViewModel.DataStatus.ERROR)
                    }
                }
            }
        }?:let{
            // The toast text is the message that ResponeThrowable builds for code -1.
            val error = com.prirerex.android.baselib.net.errorhandler.ExceptionHandle.ResponeThrowable(-1, "").message
            ToastUtil.show(error)
            model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}
