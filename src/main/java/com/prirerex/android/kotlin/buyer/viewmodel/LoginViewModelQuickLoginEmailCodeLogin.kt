/*
 * Runs the email-code quick login for LoginViewModel and turns the server reply into LiveData
 * updates on the main thread. The request runs on the IO dispatcher, and any exception or missing
 * API interface becomes a null result. Code "200" stores the token and posts 0. Account-state
 * codes may log the user out and end early. Every other failure goes through the local
 * onLoginError, which picks a message or a word entity and then sets the data status to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.QuickLoginResultEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the emailed code, email and region to the server.
 */
fun LoginViewModel.postQuickLoginEmailCodeLoginApiCall(emailCode: String,email: String,tsRegion: String){
        viewModelScope.launch {
            //请求服务器//
            val mResult = try {
                withContext(Dispatchers.IO) {
                    // When coroutineGsonInterface is null, let yields null, so the main-thread
                    // block treats it like a failed request. Note that email is passed before
                    // emailCode here, the reverse of this function's parameter order.
                    KBuyCoreApi.coroutineGsonInterface?.let {
                        postQuickLoginEmailCodeLoginCall(this, it, email, emailCode, tsRegion)
                    }
                }
            } catch (e: Exception) {
                // Errors are only logged. Returning null sends the flow to the generic failure
                // branch instead of crashing the coroutine.
                LogUtil.e(e.stackTraceToString())
                null
            }
            // All LiveData writes and logout calls happen on Main after the IO work has finished.
            withContext(Dispatchers.Main) {
                //登录失败的处理，最后把状态置为 ERROR//
                fun onLoginError(e: Throwable) {
                    // Only KExceptionHandle.ResponeThrowable codes get specific messages. Any
                    // other Throwable gets the generic "login failed" toast.
                    if (e is KExceptionHandle.ResponeThrowable) {
                        when(e.code){
                            "user.1216"->{
                                _mQuickLoginEmailCodeLogin.value = R.string.wrong_verification_code
                            }

                            "user.1217"->{
                                _mQuickLoginEmailCodeLogin.value = R.string.verification_code_has_expired
                            }
                            "user.151443"->{
                                // These two codes post a QuickLoginWordEntity instead of a string
                                // resource. The "user.151458" case also carries the email that was
                                // tried.
                                _mToastContentWord.value = QuickLoginWordEntity(e.code,e.message.isDefaultValue())
                            }
                            "user.151458"->{
                                _mToastContentWord.value = QuickLoginWordEntity(e.code,e.message.isDefaultValue(),email)
                            }
                            else->{
                                _mToastContent.value = R.string.login_failed_please_try_again_later
                            }
                        }
                    } else {
                        _mToastContent.value = R.string.login_failed_please_try_again_later
                    }
                    // Runs after every error branch, so each failure ends with the status ERROR.
                    mDataStatus.value = BaseViewModel.DataStatus.ERROR
                }

                //请求服务器结果//
                if (mResult == null) {
                    // A null result, from an exception or a missing interface, goes through
                    // onLoginError with code -1 and an empty message.
                    onLoginError(ExceptionHandle.ResponeThrowable(-1, ""))
                    return@withContext
                }
                // On success, tokenLogin runs first with the cast data. Then 0, rather than a
                // string resource id, is posted to _mQuickLoginEmailCodeLogin.
                if (mResult.code == "200"){
                    val mResultData:QuickLoginResultEntity = mResult.data as QuickLoginResultEntity
                    tokenLogin(mResultData)
                    _mQuickLoginEmailCodeLogin.value = 0
                    if (mResult.msg.isNotNullValue()) {
                        mResult.msg.isDefaultValue()
                    }
                }else if (mResult.code == "user.150303"){
                    onLoginError(KExceptionHandle.LoginErrorException(mResult.code, mResult.data, mResult.msg))
                }else{
                    val throwable = KExceptionHandle.ResponeThrowable(mResult.code, mResult.msg)
                    // The "user.150300" family of codes logs the user out only when
                    // LoginContext.isLogin() is true. If the user is not logged in, the when falls
                    // through to onLoginError. Those codes match none of its cases, so the generic
                    // toast is shown. For example, "user.150304" while logged out gives "login
                    // failed" and the status ERROR.
                    when(throwable.code){
                        "user.150300.1"->{
                            if (LoginContext.isLogin()) {
                                // This code uses outLoginAndShowDialog. The other logout codes
                                // delete the push alias and call outLogin with 0 or 1.
                                outLoginAndShowDialog()
                                return@withContext
                            }
                        }
                        "user.150300.2"->{
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                                return@withContext
                            }
                        }
                        "user.150300"->{
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                                return@withContext
                            }
                        }
                        "user.150304"->{
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                                return@withContext
                            }
                        }
                        "user.150305"->{
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                                return@withContext
                            }
                        }
                        "user.150306"->{
                            // Unlike the codes above, "user.150306" logs out whether or not the
                            // user is logged in. It shows the account_out toast first and skips
                            // onLoginError.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                            return@withContext
                        }
                    }
                    onLoginError(throwable)
                }
            }
        }
    }
