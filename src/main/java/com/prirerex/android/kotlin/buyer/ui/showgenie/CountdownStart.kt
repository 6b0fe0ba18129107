package com.prirerex.android.kotlin.buyer.ui.showgenie

import androidx.core.content.ContextCompat

import com.prirerex.android.buyer.R

/**
 * Triggered when the countdown starts for the resend-code text view.
 *
 * This function modifies the state of the "tvResendCode" text view to reflect
 * that the countdown has started:
 * - Disables the button.
 * - Changes the text color to indicate disabled state.
 * - Sets an appropriate background resource.
 * - Marks the countdown as active.
 */
fun ShowGenieLoginDialog.startCountdownState() {
    // The label text is not changed here. showCountdown rewrites it on each tick.
    mViewBinding.viewLoginCode.tvResendCode.run {
        isEnabled = false
        setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_B8B8B8
            )
        )
        // Set with the disabled state. finishCountdownState clears both together, so the flag
        // always matches isEnabled.
        mTimeCountDowning = true
        setBackgroundResource(R.drawable.bg_tag_f6f6f6f_30dp)
    }
}
