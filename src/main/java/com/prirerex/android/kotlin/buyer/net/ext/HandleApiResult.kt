/*
 * Turns a KBaseResp into at most one outcome. Code "200" sends the data to onSuccess, and
 * "user.150303" yields a LoginErrorException carrying code, data and msg. A fixed set of other
 * "user.1503xx" codes ends the session through outLogin or outLoginAndShowDialog, and every other
 * code becomes a ResponeThrowable for onFailure. The three overloads share this dispatch and
 * differ only in parameter order, how data is typed and whether a message callback exists. When a
 * session is ended, neither onSuccess nor onFailure runs, so a caller waiting on a callback
 * receives none.
 */
package com.prirerex.android.kotlin.buyer.net.ext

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

/**
 * Untyped variant: data reaches onSuccess as Any? and there is no message callback, so a msg sent
 * with a "200" response is not passed on.
 */
fun handleApiResult(
    onSuccess: (result: Any?) -> Unit,
    onFailure: (e: Throwable) -> Unit,resp: KBaseResp<*>?) {

    if (resp != null) {
        if (resp.code == "200") {
            onSuccess(resp.data)
            if(isNotNullValue(resp.msg)&& isDefaultValue(resp.msg).isNotEmpty()){

            }
        } else if (resp.code == "user.150303") {
            // This code is tested before any ResponeThrowable is built because its exception also
            // carries resp.data, and it never leads to a logout.
            onFailure(KExceptionHandle.LoginErrorException(resp.code, resp.data,resp.msg))
        } else {
            // Code and msg are copied into the throwable, so the when below matches the same code
            // that onFailure later receives.
            val catchExceptionThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)

            when (catchExceptionThrowable.code) {
                "user.150300.1" -> {
                    // Only a logged-in user is logged out; for a guest the same code is an
                    // ordinary failure, e.g. "user.150300.1" with isLogin() false reaches
                    // onFailure unchanged.
                    if (LoginContext.isLogin()) {
                        // Unlike the other session branches, this one does not call
                        // deleteJPushAlias itself.
                        outLoginAndShowDialog()
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }

                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // In every branch that uses both, deleteJPushAlias is called before
                        // outLogin.
                        CommonUtil.deleteJPushAlias()
                        // outLogin gets 0 for "user.150300", "user.150300.2" and "user.150306",
                        // and 1 for "user.150304" and "user.150305".
                        outLogin(0)
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }

                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onFailure(catchExceptionThrowable)
                    }
                }
                "user.150306"  -> {   //退出账号
                    // This code skips the isLogin check, so the toast, alias removal and
                    // outLogin(0) run even for a guest, and onFailure is not called.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    // Any code not listed above, including an empty one, ends here.
                    onFailure(catchExceptionThrowable)
                }
            }
        }
    } else {
        // A null response is reported with the baselib ResponeThrowable, code -1 and an empty
        // message, rather than with the String-coded KExceptionHandle type used for server errors.
        onFailure(ExceptionHandle.ResponeThrowable(-1,""))
    }
}

/**
 * @Description 请求结果处理.
 */
fun <T> handleApiResult(
    resp: KBaseResp<T>?,
    onSuccess: ((data: T) -> Unit),
    onFailure: ((error: Throwable) -> Unit),
    onShowMessage: ((message: String) -> Unit),
) {
    if (resp != null) {
        when (resp.code) {

            "200" -> {
                // onSuccess runs before onShowMessage, so for a "200" response the data is handled
                // first and the message shown second.
                onSuccess.invoke(resp.data as T)
                // A null msg shows nothing; otherwise msg.isDefaultValue() supplies the String
                // passed to onShowMessage.
                if (resp.msg.isNotNullValue()) {
                    onShowMessage.invoke(resp.msg.isDefaultValue())
                }
            }
            "user.150303" -> {
                onFailure.invoke(KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg))
            }
            else -> {
                val errorResponeThrowable =
                    KExceptionHandle.ResponeThrowable(code = resp.code, errorMessage = resp.msg)
                // The code table matches the other overloads but is listed in a different order;
                // order has no effect because each branch matches one exact string.
                when (errorResponeThrowable.code) {
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure.invoke(errorResponeThrowable)
                        }
                    }
                    "user.150306" -> {
                        // As in the other overloads, this logout runs whatever LoginContext
                        // reports, and onFailure is skipped.
                        ToastUtil.show(
                            GSApplication.getInstance()
                                .getString(R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        onFailure.invoke(errorResponeThrowable)
                    }
                }
            }
        }
    } else {
        // Same null-response failure as the untyped overload: code -1 with an empty message.
        onFailure.invoke(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}

/**
 * Nullable-data variant: result.data goes to onSuccess as T? with no cast, and onShowMessage comes
 * last in the parameter list.
 */
@Suppress("SENSELESS_COMPARISON")
fun <T: Any> handleApiResult(
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit,
    result: KBaseResp<T>?,
    onShowMessage: (String) -> Unit
) {
    if (result != null) {
        if (result.code == "200") {
            onSuccess(result.data)
            // As in the generic overload, a msg on a successful result is shown only after
            // onSuccess has run.
            if (result.msg.isNotNullValue()) {
                onShowMessage(result.msg.isDefaultValue())
            }
        } else if (result.code == "user.150303") {
            onFailure(KExceptionHandle.LoginErrorException(result.code, result.data, result.msg))
        } else {
            val exception = KExceptionHandle.ResponeThrowable(result.code, result.msg)
            when (exception.code) {
                "user.150300.1" -> {
                    // The if without braces covers only the single call after it; the else covers
                    // only onFailure.
                    if (LoginContext.isLogin())
                        outLoginAndShowDialog()
                    else
                        onFailure(exception)
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        onFailure(exception)
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        onFailure(exception)
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onFailure(exception)
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        onFailure(exception)
                    }
                }
                "user.150306" -> {
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    onFailure(exception)
                }
            }
        }
    } else {
        // A null result gives the same -1, empty-message failure as the other overloads.
        onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}
