package com.prirerex.android.calllib

import android.os.CountDownTimer

/**
 * Runs 40 s with 1 s ticks; block fires once, on a tick with under 1000 ms left (where integer
 * division gives 0) or at finish if no such tick comes.
 */
class CallCountDownTimer(private val block: (() -> Unit)?) : CountDownTimer(40 * 1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished / 1000 <= 0L) {
            cancel()
            block?.invoke()
        }
    }

    override fun onFinish() {
        cancel()
        block?.invoke()
    }
}
