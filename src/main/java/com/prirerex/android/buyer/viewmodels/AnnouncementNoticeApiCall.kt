/*
 * Loads the home announcement notice: announcementNoticeRequest runs on the IO dispatcher, then
 * the result is applied to HomeViewModel on the main dispatcher. A "200" code stores the payload
 * in mAnnouncementNoticeResult. Other codes are passed to the login error handling or mapped to
 * logout calls, depending on the code and on whether LoginContext reports a logged-in user. A
 * request that throws, or a missing coroutineGsonInterface, leaves the response null, and only the
 * fallback branch at the end runs.
 */
package com.prirerex.android.buyer.viewmodels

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

suspend fun loadAnnouncementNotice(viewModel: HomeViewModel) {
    var resp: KBaseResp<*>? = null
    try {
        // When coroutineGsonInterface is null, no request is made and resp stays null.
        KBuyCoreApi.coroutineGsonInterface?.let {
            resp = withContext(Dispatchers.IO) {
                announcementNoticeRequest(it)
            }
        }
    } catch (e: Exception) {
        // The exception is only logged, so resp stays null and the main-dispatcher step takes its
        // null branch.
        LogUtil.e(e.stackTraceToString())
    }

    // Copies the captured var into a val before the dispatcher switch, so the block below reads
    // one fixed value.
    val tempResp = resp
    withContext(Dispatchers.Main) {
        tempResp?.apply {
            if (code == "200") {
                // The cast succeeds only for null or a String. Any other payload type throws here,
                // outside the try above, so the exception reaches the caller.
                viewModel.mAnnouncementNoticeResult.value = data as String?
                if (msg.isNotNullValue()) {
                    msg.isDefaultValue()
                }
            } else {
                // "user.150303" is only wrapped with its code, data and msg. No logout call is
                // made for it here.
                if (code == "user.150303") {
                    KExceptionHandle.LoginErrorException(code, data, msg)
                } else {
                    val throwable = KExceptionHandle.ResponeThrowable(code, msg)
                    // Every user.1503xx branch except "user.150306" logs out only when a user is
                    // logged in. Otherwise the branch only yields the throwable.
                    when (throwable.code) {
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                // This is the only branch that uses the dialog variant of logout,
                                // and it does not delete the JPush alias first.
                                outLoginAndShowDialog()
                            } else {
                                throwable
                            }
                        }

                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                // Codes 150300.2 and 150300 pass 0 to outLogin, while 150304 and
                                // 150305 pass 1.
                                outLogin(0)
                            } else {
                                throwable
                            }
                        }

                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                throwable
                            }
                        }

                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                throwable
                            }
                        }

                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                throwable
                            }
                        }

                        "user.150306" -> {
                            // "user.150306" does not check login state: it always shows the
                            // account_out toast, deletes the alias and calls outLogin(0).
                            ToastUtil.show(
                                GSApplication.getInstance().getString(R.string.account_out),
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        else -> throwable
                    }
                }
            }
        } ?: run {
            // Reached when the request threw or no interface was available. The throwable uses
            // code -1 and an empty message.
            ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}
