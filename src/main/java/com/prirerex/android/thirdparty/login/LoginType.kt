package com.prirerex.android.thirdparty.login

/**
 * The third-party sign-in providers.
 */
enum class LoginType {
    FACEBOOK, GOOGLE, LINKEDIN, TWITTER
}
