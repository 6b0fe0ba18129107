/*
 * Turns a third-party login response into the next step. Code 200 runs success tracking and login
 * handling. Code user.150303 becomes a LoginErrorException. Several other user codes end the
 * current session when a user is logged in. Every remaining case goes to loginFailNext.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.loginlib.model.LoginResp
import com.prirerex.android.thirdparty.login.AuthorizationInfo

/*主要逻辑*/
internal fun LoginViewModel.thirdAppLoginResult(
  resp: KBaseResp<LoginResp>?,
  registered: Boolean,
  from: String,
  info: AuthorizationInfo,
  source: String
) {
  if (resp != null) {
    // chatFlag is set on the login info before it reaches loginSuccess and loginSuccessNext.
    // trackThirdAppStatus runs only for an unregistered account.
    if (resp.code == "200") {
      val loginResp: LoginResp? = resp.data
      loginResp?.loginInfo?.chatFlag = true
      if (!registered) {
        trackThirdAppStatus(from, false)
      }
      trackThirdAppLoginStatus(from, registered)
      loginSuccess(loginResp, info.email)
      loginNewApiData()
      loginSuccessNext(loginResp, "")
      if (resp.msg.isNotNullValue()) {
        resp.msg.isDefaultValue()
      }
    } else if (resp.code == "user.150303") {
      // Unlike the other failure codes, this exception also carries resp.data.
      val cause = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
      loginFailNext(cause, source, true)
    } else {
      val cause = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
      // For 150300, 150300.2, 150304 and 150305, a logged-in user has the push alias deleted and
      // is signed out, with outLogin(0) for the 150300 variants and outLogin(1) for 150304 and
      // 150305. With no one logged in, these codes fail like any other error.
      when (cause.code) {
        "user.150300.1" -> {
          if (LoginContext.isLogin()) {
            // Code 150300.1 calls outLoginAndShowDialog instead and does not delete the push
            // alias.
            outLoginAndShowDialog()
          } else {
            loginFailNext(cause, source, true)
          }
        }
        "user.150300.2" -> {
          if (LoginContext.isLogin()) {
            CommonUtil.deleteJPushAlias()
            outLogin(0)
          } else {
            loginFailNext(cause, source, true)
          }
        }
        "user.150300" -> {
          if (LoginContext.isLogin()) {
            CommonUtil.deleteJPushAlias()
            outLogin(0)
          } else {
            loginFailNext(cause, source, true)
          }
        }
        "user.150304" -> {
          if (LoginContext.isLogin()) {
            CommonUtil.deleteJPushAlias()
            outLogin(1)
          } else {
            loginFailNext(cause, source, true)
          }
        }
        "user.150305" -> {
          if (LoginContext.isLogin()) {
            CommonUtil.deleteJPushAlias()
            outLogin(1)
          } else {
            loginFailNext(cause, source, true)
          }
        }
        "user.150306" -> {
          // Code 150306 shows the account_out toast and signs out whether or not LoginContext
          // reports a login.
          ToastUtil.show(
            GSApplication.getInstance().getString(R.string.account_out)
          )
          CommonUtil.deleteJPushAlias()
          outLogin(0)
        }
        else -> {
          loginFailNext(cause, source, true)
        }
      }
    }
  }else{
    // A null resp comes from thirdAppLoginApiCall when no API interface was available or the
    // request threw. It is reported as code -1 with an empty message.
    val cause: ExceptionHandle.ResponeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
    loginFailNext(cause, source, true)
  }
}
