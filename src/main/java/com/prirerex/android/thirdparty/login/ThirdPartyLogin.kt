package com.prirerex.android.thirdparty.login

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

/**
 * Stand-in for the third-party sign-in services (Facebook, Google, LinkedIn, Twitter), whose
 * SDKs are not part of this build: every sign-in answers as the service does when it cannot be
 * reached, through LoginCallback.onError. Whether Google Play services are installed is read
 * from the package manager.
 */
object ThirdPartyLogin {

    private const val GMS_PACKAGE = "com.google.android.gms"

    /**
     * Called from the login screen's onCreate; there is no SDK to set up.
     */
    fun initOnCreate(activity: Activity) = Unit

    fun isGMSAvailable(context: Context): Boolean = try {
        context.packageManager.getApplicationInfo(GMS_PACKAGE, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun loginFacebook(activity: Activity, callback: LoginCallback) = unavailable(LoginType.FACEBOOK, callback)

    fun loginGoogle(activity: Activity, callback: LoginCallback) = unavailable(LoginType.GOOGLE, callback)

    fun loginLinkedIn(callback: LoginCallback) = unavailable(LoginType.LINKEDIN, callback)

    fun loginTwitter(callback: LoginCallback) = unavailable(LoginType.TWITTER, callback)

    private fun unavailable(type: LoginType, callback: LoginCallback) {
        callback.onError(ErrorInfo(type, "Sign-in service unavailable, please try again later"))
    }
}
