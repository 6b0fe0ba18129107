package com.prirerex.android.kotlin.buyer.ui.showgenie

import androidx.core.content.ContextCompat

import com.prirerex.android.buyer.R

/**
 * Triggered upon the completion of the countdown.
 *
 * This function is invoked when the countdown is finished. It sets the 'tvResendCode'
 * TextView back to its default state, allowing the user to resend the OTP or confirmation code.
 */
fun ShowGenieLoginDialog.finishCountdownState() {
    mViewBinding.viewLoginCode.tvResendCode.run {
        isEnabled = true
        // This clears the last "(Ns)" suffix left by showCountdown. Without it, the final count
        // would stay on the re-enabled button.
        text = getString(R.string.otp_resend)
        setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.example.ktbaselib.R.color.color_2D2D2D
            )
        )
        // Reverses every change startCountdownState made.
        mTimeCountDowning = false
        setBackgroundResource(R.drawable.bg_white_ddd_78)
    }
}
