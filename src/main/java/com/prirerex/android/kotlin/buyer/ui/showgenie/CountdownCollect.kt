package com.prirerex.android.kotlin.buyer.ui.showgenie

import com.prirerex.android.buyer.R

/**
 * Handles the countdown for the resend-code button.
 *
 * This function is called repeatedly during the countdown process.
 * It updates the "tvResendCode" TextView in the ShowGenieLoginDialog
 * to show the remaining seconds before a user can request another OTP.
 *
 * @param seconds The remaining seconds for the countdown.
 */
fun ShowGenieLoginDialog.showCountdown(seconds: Int) {
    // For example, seconds = 45 shows the resend label followed by " (45s)". The last tick shows "
    // (0s)".
    mViewBinding.viewLoginCode.tvResendCode.text = "${getString(R.string.otp_resend)} (${seconds}s)"
}
