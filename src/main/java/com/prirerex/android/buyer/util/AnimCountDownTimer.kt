/*
 * Runs a fixed 4-second countdown that ticks every 100 ms and passes the remaining time, in
 * seconds, to an optional callback.
 */
package com.prirerex.android.buyer.util

import android.os.CountDownTimer

class AnimCountDownTimer(private val block : ((Double) -> Unit)?) :
    CountDownTimer(4000L, 100L) {
    override fun onTick(millisUntilFinished: Long) {
        // Converts milliseconds to fractional seconds, for example 2500 ms gives 2.5.
        val seconds = millisUntilFinished / 1000.0
        block?.let{
            it(seconds)
        }
    }

    override fun onFinish() {
        cancel()
    }
}
