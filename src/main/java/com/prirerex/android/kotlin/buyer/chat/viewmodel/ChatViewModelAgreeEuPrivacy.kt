/*
 * Calls the EU privacy agreement endpoint on the IO dispatcher, then reads the response code on
 * the main thread and reports the outcome through _toEUAgreePrivacyResult. Code "200" sets true. A
 * missing API instance, an exception escaping the IO block, code "user.150303" and any
 * unrecognised code all set false. Several account codes instead end the login session through
 * outLogin or outLoginAndShowDialog when a user is logged in, and in that case the result value is
 * left unchanged.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.agreeEUPrivacyApiCall() {
    val resp = try {
        // When coroutineGsonInterface is null the let block is skipped, so resp becomes null and
        // the run branch at the end reports false.
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                try {
                    it.agreeEuPrivacy()
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    // The inner catch logs the error and passes it to ExceptionHandle. It posts
                    // false on the main thread and yields an empty KBaseResp in place of a
                    // response.
                    this.cancel() //取消协程以及所有子协程
                    ExceptionHandle.handleException(e) //错误回传
                    withContext(Dispatchers.Main) {
                        _toEUAgreePrivacyResult.value = false
                    }
                    KBaseResp(data = null)
                }
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Any exception that escapes the IO block is logged here and turned into a null response,
        // which is then reported as false.
        null
    }

    // The response is handled on the main thread, a missing response counts as a failure
    withContext(Dispatchers.Main) {
        resp?.let { e ->
            when (e.code) {
                "200" -> {
                    e.data.also {
                        // Success is signalled whatever data holds.
                        _toEUAgreePrivacyResult.value =true;
                    }
                    when {
                        e.msg.isNotNullValue() -> {
                            e.msg.isDefaultValue()
                        }
                    }
                }
                "user.150303" -> {
                    _toEUAgreePrivacyResult.value =false;
                }
                else -> {
                    // Codes other than "200" and "user.150303" are wrapped into a
                    // ResponeThrowable, and the branch is chosen on its code.
                    val error = KExceptionHandle.ResponeThrowable(e.code, e.msg)
                    when (error.code) {
                        "user.150300.2",
                        "user.150300",
                        -> {
                            // For a logged-in user, the push alias is deleted and the session is
                            // ended with outLogin(0), and no result value is posted. Without a
                            // login, the code only reports false.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                _toEUAgreePrivacyResult.value =false;
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                _toEUAgreePrivacyResult.value =false;
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                _toEUAgreePrivacyResult.value =false;
                            }
                        }
                        "user.150306" -> {
                            // Unlike the other account codes, this one never checks LoginContext.
                            // It always shows the account_out toast, deletes the alias and calls
                            // outLogin(0).
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                // This code ends the session through outLoginAndShowDialog and
                                // leaves the push alias untouched.
                                outLoginAndShowDialog()
                            } else {
                                _toEUAgreePrivacyResult.value =false;
                            }
                        }
                        else -> {
                            _toEUAgreePrivacyResult.value =false;
                        }
                    }
                }
            }
        } ?: run {
            _toEUAgreePrivacyResult.value =false;
        }
    }

}
