package com.prirerex.android.thirdparty.login

/**
 * Why a third-party sign-in failed.
 */
class ErrorInfo(val type: LoginType, val message: String)
