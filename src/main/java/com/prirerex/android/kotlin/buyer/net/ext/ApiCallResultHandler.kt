/*
 * Maps a finished KBaseResp to the caller's callbacks. Code "200" hands data to onSuccess,
 * "user.150303" becomes a LoginErrorException, and every other code becomes a ResponeThrowable.
 * That error either goes to onFailure or, for a set of user.1503xx session codes, leads to a
 * logout. Those session codes depend on LoginContext.isLogin(): a logged-in user is logged out
 * without onFailure running, while a logged-out caller just gets the error. The public function
 * and the private ApiCallResultHandler class hold the same dispatch; the class keeps its inputs as
 * fields until it is invoked.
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
 * Takes the callbacks and the response on each call and keeps no state. At most one of onSuccess
 * or onFailure runs, and on the logout branches neither of them runs.
 */
fun apiCallResultHandler(
    onSuccess: (data: Any?) -> Unit,
    onFailure: (e: Any?) -> Unit,
    resp: KBaseResp<Any?>?,
) {
    if (resp != null) {
        // Codes are compared as exact strings, so a variant such as "0200" does not count as
        // success and falls to the else branch.
        when (resp.code) {
            "200" -> {
                onSuccess(resp.data)
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            }

            "user.150303" -> {
                // Carries code, data and msg so the caller can read the payload sent with this
                // login error; no logout happens here, whatever the login state.
                onFailure(KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg))
            }

            else -> {
                // The inner when switches on error.code of this wrapper rather than on resp.code.
                // For example, "user.150304" with a logged-in user ends in outLogin(1), while any
                // unlisted code reaches onFailure.
                val error = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                when (error.code) {
                    "user.150300.1" -> {
                        // Only this code uses outLoginAndShowDialog, and it skips the alias
                        // deletion done by the other logout branches.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // In every logout branch alias deletion comes before outLogin. Codes
                            // 150300.2 and 150300 call outLogin(0); 150304 and 150305 call
                            // outLogin(1).
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure(error)
                        }
                    }

                    "user.150306" -> {
                        // Unlike the other session codes, this one ignores LoginContext.isLogin().
                        // It always shows the account_out string, deletes the alias and calls
                        // outLogin(0), and onFailure is never called.
                        ToastUtil.show(
                            GSApplication.getInstance()
                                .getString(R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        onFailure(error)
                    }
                }
            }
        }
    } else {
        // A null response still reaches onFailure, using ExceptionHandle's ResponeThrowable with
        // code -1 rather than the KExceptionHandle types used above, so callers that check the
        // error type must allow for both.
        onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
    }
}

/**
 * Same dispatch as apiCallResultHandler, but it captures the callbacks and the response when
 * constructed and runs only when invoked. Because result is KBaseResp<*>, any payload type is
 * accepted.
 */
private class ApiCallResultHandler(
    private val onSuccess: (data: Any?) -> Unit,
    private val onFailure: (e: Any?) -> Unit,
    private val result: KBaseResp<*>?
) {

    /**
     * Called as handler(); each call re-runs the whole dispatch, so invoking it twice fires the
     * callbacks or the logout twice.
     */
    operator fun invoke() {
        if (result != null) {
            if (result.code == "200") {
                onSuccess(result.data)
                if (result.msg.isNotNullValue()) {
                    result.msg.isDefaultValue()
                }
            } else if (result.code == "user.150303") {
                // Built from code, data and msg, matching the LoginErrorException in the function
                // above.
                val responeThrowable = KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
                onFailure(responeThrowable)
            } else {
                val responeThrowable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                when (responeThrowable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            onFailure(responeThrowable)
                        }
                    }

                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure(responeThrowable)
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            onFailure(responeThrowable)
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure(responeThrowable)
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            onFailure(responeThrowable)
                        }
                    }

                    "user.150306" -> {
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        onFailure(responeThrowable)
                    }
                }
            }

        } else {
            // Null result: onFailure gets a ResponeThrowable with code -1.
            val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
            onFailure(responeThrowable)
        }
    }
}
