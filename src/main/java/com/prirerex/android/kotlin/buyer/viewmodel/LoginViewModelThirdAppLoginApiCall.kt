/*
 * Runs the third-party login request on the IO dispatcher, then passes the response, which may be
 * null, to thirdAppLoginResult on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.LoginResp
import com.prirerex.android.thirdparty.login.AuthorizationInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
* 请求第三方登录接口
* */
suspend fun LoginViewModel.thirdAppLoginApiCall(
  source: String,
  info: AuthorizationInfo,
  strStatus: String,
  registered: Boolean,
  status: String,
  info2: AuthorizationInfo
) {
  var resp: KBaseResp<LoginResp>? = null
  try {
    KBuyCoreApi.getCoroutineGsonInterface()?.let {
      resp = withContext(Dispatchers.IO) { thirdAppLoginRequest(this@thirdAppLoginApiCall, it, source, info, strStatus) }
    }
  } catch (e: Exception) {
    LogUtil.e(e.stackTraceToString())
  }

  // This runs even when the API interface is null or the request threw. In those cases resp stays
  // null and thirdAppLoginResult reports a failure with code -1.
  withContext(Dispatchers.Main) { thirdAppLoginResult(resp, registered, status, info2, source) }
}
