package com.prirerex.android.buyer

/**
 * Web addresses the app opens.
 */
object Constants {
    /** The password reset page (the same address the account settings screen opens). */
    const val GSURL_FORGOT_PASSWORD = "https://login.buyerportal.example//sso/GeneralManager?action=ForgotPassword"

    /** The trade show map legend page; this tree gives no address for it. */
    const val MAP_ILLUSTRATE = ""
}
