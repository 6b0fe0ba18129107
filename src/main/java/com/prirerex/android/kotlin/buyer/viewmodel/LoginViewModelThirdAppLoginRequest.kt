/*
 * Builds the third-party login parameters from the authorization info and calls toThirdAppLogin.
 * On any exception it logs the stack trace, cancels the calling scope, converts the error with
 * ExceptionHandle, and asks thirdAppLoginFailure to report it on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.LoginResp
import com.prirerex.android.thirdparty.login.AuthorizationInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/*
* 内部异常信息收集方法，保证程序在出错到情况下也能调用后续的方法登录请求
* */
internal suspend fun CoroutineScope.thirdAppLoginRequest(
  thisLocal: LoginViewModel,
  kbci: KBuyCoreInterface,
  status: String,
  info: AuthorizationInfo,
  source: String
): KBaseResp<LoginResp> {
  try {
    //登录请求
    val params: Map<String, String> = mapOf(
      "email" to info.email.trim(),
      "thirdAccessToken" to info.token,
      "thirdSource" to source,
      "oauthSecret" to info.tokenSecret
    )
    return kbci.toThirdAppLogin(params)
  } catch (e: Exception) {
    LogUtil.e(e.stackTraceToString())
    cancel()
    val cause: ExceptionHandle.ResponeThrowable = ExceptionHandle.handleException(e)
    withContext(Dispatchers.Main) {
      thisLocal.thirdAppLoginFailure(cause, status)
    }
  }
  // This line is reached only after an exception was caught, so the caller gets a KBaseResp built
  // from null rather than a null reference.
  return KBaseResp(null)
}
