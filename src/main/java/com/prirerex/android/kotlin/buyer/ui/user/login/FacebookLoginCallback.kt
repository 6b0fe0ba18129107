/*
 * Receives the outcome of a Facebook third-party login: success passes the authorization info to
 * the login activity together with the label "Facebook", and an error shows its message as a
 * toast.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.thirdparty.login.AuthorizationInfo
import com.prirerex.android.thirdparty.login.ErrorInfo
import com.prirerex.android.thirdparty.login.LoginCallback
import com.prirerex.android.thirdparty.login.LoginType

class FacebookLoginCallback(private val activity: LoginActivity):LoginCallback {

    override fun onSuccess(result: AuthorizationInfo, type: LoginType) {
        activity.handleThirdAPPInfo(result,"Facebook")

    }

    override fun onError(error: ErrorInfo) {
        ToastUtil.show(error.message)
    }
}
