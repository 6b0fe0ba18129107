/*
 * Interprets a KBaseResp that has already been fetched and routes it to the caller's callbacks or
 * to session handling. Code "200" sends data to onSuccess. "user.150303" becomes a
 * LoginErrorException. Several user.1503xx codes trigger logout handling while a user is logged
 * in, and otherwise fall back to onFailure. A null result is reported as a ResponeThrowable with
 * code -1.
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

class ApiCallResponseStep(
    private val onSuccess: (data: Any?) -> Unit,
    private val onFailure: (e: Throwable) -> Unit,
    private val result: KBaseResp<*>?
) {
    operator fun invoke() {
        if (result != null) {
            if (result.code == "200") {
                onSuccess(result.data)

                if (result.msg.isNotNullValue()) {
                    result.msg.isDefaultValue()
                }


            } else {
                // This code is checked before the ResponeThrowable is built, so it reaches
                // onFailure carrying the response data as well as the code and message.
                if (result.code == "user.150303") {
                    onFailure(KExceptionHandle.LoginErrorException(result.code, result.data, result.msg))
                } else {
                    val e = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                    when (e.code) {
                        "user.150300.1" -> {
                            // Unlike the branches below, this one calls outLoginAndShowDialog and
                            // does not delete the JPush alias here.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                onFailure(e)
                            }
                        }
                        "user.150300.2" -> {

                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                onFailure(e)
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                onFailure(e)
                            }
                        }
                        "user.150304" -> {

                            // Codes 150304 and 150305 pass 1 to outLogin, where 150300 and
                            // 150300.2 pass 0.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                onFailure(e)
                            }
                        }

                        "user.150305" -> {


                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                onFailure(e)
                            }
                        }

                        "user.150306" -> {
                            // This is the only code handled without checking login state: it
                            // always toasts account_out and logs out, and onFailure is never
                            // called.
                            ToastUtil.show(GSApplication.getInstance()
                                    .getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()

                            outLogin(0)
                        }
                        else -> {
                            // Any other non-200 code, for example "500", goes to onFailure with
                            // its code and msg.
                            onFailure(e)


                        }
                    }
                }
            }
        } else {
            // A missing response is reported with code -1 and an empty message, so callers still
            // receive onFailure.
            onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
        }
    }


}
