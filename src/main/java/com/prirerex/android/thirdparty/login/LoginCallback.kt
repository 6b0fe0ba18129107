package com.prirerex.android.thirdparty.login

/**
 * Result of a third-party sign-in. onSuccess hands the result on to onComplete unless it is
 * overridden; failures go to onError.
 */
interface LoginCallback {

    fun onSuccess(result: AuthorizationInfo, type: LoginType) {
        onComplete(result)
    }

    fun onComplete(result: AuthorizationInfo) = Unit

    fun onError(error: ErrorInfo) = Unit
}
