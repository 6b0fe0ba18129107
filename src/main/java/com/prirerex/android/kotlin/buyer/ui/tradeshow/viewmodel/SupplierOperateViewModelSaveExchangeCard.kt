/*
 * Saves an exchange card for a buyer and period, then reports the outcome through
 * _goToAddVisitData. The request runs on Dispatchers.IO, and the response is handled on
 * Dispatchers.Main. A "200" code posts successPosition. Session-related codes log a logged-in user
 * out. Every other outcome, including a missing response, posts position.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Observers can tell success from failure only by which index arrives, so successPosition and
 * position should differ.
 */
private suspend fun SupplierOperateViewModel.saveExchangeCardApiCall(
    position: Int,
    buyerId: String,
    tsPeriod: String,
    successPosition: Int,
) {
    // Stays null when coroutineGsonInterface is null or the fetch throws, and both cases reach the
    // final else branch.
    var result: KBaseResp<Boolean>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            // The blocking fetch runs on the IO dispatcher, and its return value is assigned back
            // to the captured result.
            result = withContext(Dispatchers.IO) {
                saveExchangeCardFetch(it, this@saveExchangeCardApiCall, buyerId, tsPeriod, position)
            }
        }
    } catch (e: Exception) {
        // The exception is only logged and not rethrown, so control still reaches the main-thread
        // block and reports the failure position.
        LogUtil.e(e.stackTraceToString())
    }
    //主线程更新
    withContext(Dispatchers.Main) {
        // Copying the captured var into a val lets the compiler smart-cast it to non-null in the
        // branches below.
        val resp = result
        if (resp != null) {
            when {
                resp.code == "200" -> {
                    _goToAddVisitData.setValue(successPosition)
                    if (resp.msg.isNotNullValue() && resp.msg.isDefaultValue().isEmpty()) {
                    }
                }

                // This code is not treated as success and posts the failure position, the same as
                // an unknown error.
                resp.code == "user.150303" -> {
                    KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                    _goToAddVisitData.setValue(position)
                }

                else -> {
                    val errThrowable =
                        KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                    // Session errors log a logged-in user out; otherwise the failure position is reported
                    when (errThrowable.code) {
                        "user.150300.1" -> {
                            // For each session code below, a user who is already logged out gets
                            // the failure position instead of a logout.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                _goToAddVisitData.setValue(position)
                            }
                        }

                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                // The codes "user.150300.2" and "user.150300" pass 0 to outLogin,
                                // while "user.150304" and "user.150305" pass 1.
                                outLogin(0)
                            } else {
                                _goToAddVisitData.setValue(position)
                            }
                        }

                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                _goToAddVisitData.setValue(position)
                            }
                        }

                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                _goToAddVisitData.setValue(position)
                            }
                        }

                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                _goToAddVisitData.setValue(position)
                            }
                        }

                        "user.150306" -> {
                            // Unlike the other session codes, "user.150306" does not check
                            // LoginContext.isLogin(). It always shows the account_out toast and
                            // logs out, and it posts no position.
                            ToastUtil.show(
                                GSApplication.getInstance()
                                    .getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        else -> {
                            // Any code not matched above reports the failure position.
                            _goToAddVisitData.setValue(position)
                        }
                    }
                }
            }
        } else {
            ExceptionHandle.ResponeThrowable(-1, "")
            // A null result comes from a missing API interface or a thrown exception, and it
            // reports the same failure position as an error code.
            _goToAddVisitData.setValue(position)
        }

    }
}
