/*
 * Loads the user's supplier-follow score and publishes the outcome to _mFollowSupplierScore. The
 * request runs on Dispatchers.IO through KBuyCoreApi.coroutineGsonInterface, and the response code
 * is then handled on Dispatchers.Main. Code "200" publishes the server data, and most other codes
 * publish a fallback RfiUserScoreEntity(false, ""). Several login-error codes instead log a
 * logged-in user out and publish nothing.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

private suspend fun SendInquiryViewModel.getFollowSupplierScoreDataApiCall(requestParams: Map<String, Any?>) {
    // Stays null when coroutineGsonInterface is null or an exception escapes the request block;
    // either way the Main block takes its null branch.
    var result: KBaseResp<RfiUserScoreEntity>?
    try {
        // The safe call skips the whole request when the interface holder is null, so run returns
        // null.
        result = KBuyCoreApi.coroutineGsonInterface?.run {
            // withContext：需要⼀定的开销，因为它可能涉及线程之间的调度，因此如果可能的话线程切换会直接在同⼀线程上进⾏计算，并返回给调⽤这
            withContext(Dispatchers.IO) {
                try {
                    getUserScore(requestParams)
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    cancel()
                    val error = ExceptionHandle.handleException(e)
                    withContext(Dispatchers.Main) {
                        // Switches to Main before writing _mFollowSupplierScore, as every other
                        // write in this function does.
                        _mFollowSupplierScore.value = RfiUserScoreEntity(false, "")
                    }
                    KBaseResp(null)
                }
            }
        }
    } catch (e: Exception) {
        // Catches whatever escapes the IO block and forces result to null, so the Main block still
        // publishes a fallback.
        LogUtil.e(e.stackTraceToString())
        result = null
    }
    // Every branch below writes _mFollowSupplierScore except those that call outLogin or
    // outLoginAndShowDialog, so an observer sees no new value in those cases.
    withContext(Dispatchers.Main) {
        if (result != null) {
            // The code is compared as a string, and only an exact "200" publishes result.data
            // unchanged, even if that data is null.
            if (result.code == "200") {
                _mFollowSupplierScore.value = result.data
                if (result.msg.isNotNullValue() && result.msg.isDefaultValue().isEmpty()) {
                }
            } else if (result.code == "user.150303") {//也是正常放行,显示本地化文案
                KExceptionHandle.LoginErrorException(
                    code = result.code,
                    data = result.data,
                    errorMessage = result.msg
                )
                _mFollowSupplierScore.value = RfiUserScoreEntity(false, "")
            } else {
                // The response is wrapped only to switch on its code. Unknown codes fall to the
                // else branch and get the fallback entity.
                var throwable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                //登录失效情况下也是接口正常通过, 显示本地化文案埋点/重新登录
                when (throwable.code) {
                    "user.150300.1" -> {
                        // Each session-expiry code acts only when LoginContext reports a logged-in
                        // user. A logged-out user just gets the fallback entity.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            //本来就是非登录，显示本地化文案
                            _mFollowSupplierScore.value = RfiUserScoreEntity(false, "")
                        }
                    }

                    "user.150300.2" -> {
                        // "user.150300.2" and "user.150300" follow the same path: clear the push
                        // alias, then outLogin(0). "user.150304" and "user.150305" call
                        // outLogin(1) instead.
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mFollowSupplierScore.value = RfiUserScoreEntity(false, "")
                        }
                    }

                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mFollowSupplierScore.value = RfiUserScoreEntity(false, "")
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _mFollowSupplierScore.value = RfiUserScoreEntity(false, "")
                        }
                    }

                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _mFollowSupplierScore.value = RfiUserScoreEntity(false, "")
                        }
                    }

                    "user.150306" -> {
                        // "user.150306" is the only code that logs out without checking
                        // LoginContext.isLogin(). It shows the account_out toast before clearing
                        // the alias and calling outLogin(0).
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        //没有登录失效，显示本地化文案
                        _mFollowSupplierScore.value = RfiUserScoreEntity(false, "")
                    }
                }
            }
        } else {//接口返回null时统一返回false
            val error = ExceptionHandle.ResponeThrowable(-1, "")
            _mFollowSupplierScore.value = RfiUserScoreEntity(false, "")
        }
    }
}
