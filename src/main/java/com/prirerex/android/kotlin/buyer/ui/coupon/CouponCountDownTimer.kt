/*
 * Counts down once per second to an end time given in epoch milliseconds, because the constructor
 * subtracts the current clock. It hands the remaining days, hours, minutes and seconds to the
 * optional callback as zero-padded strings, and ends with all zeros.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

import android.os.CountDownTimer

/**
 * 倒计时工具类
 */
class CouponCountDownTimer(millisInFuture: Long, val block: ((String, String, String, String) -> Unit)? = null) : CountDownTimer(millisInFuture - System.currentTimeMillis(),1000){

    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished <= 0) {
            cancel()
            return
        }
        // Peels off whole units, largest first: 90061000 ms gives 1 day, 1 hour, 1 minute and 1
        // second.
        val day = (millisUntilFinished / 1000 / 60 / 60 / 24)
        var little = millisUntilFinished - (day * 1000 * 60 * 60 * 24)
        val hour = little / 1000 / 60 / 60
        little -= (hour * 1000 * 60 * 60)
        val minute = little / 1000 / 60
        little -= (minute * 1000 * 60)
        val second = little / 1000

        //回调
        block?.apply {
            this(getStr(day), getStr(hour), getStr(minute), getStr(second))
        }
    }

    override fun onFinish() {
        //回调为0
        block?.apply {
            this("00", "00", "00", "00")
        }
    }

    private fun getStr(m: Long): String{
        // Pads single digits to two, so 5 becomes "05", while 123 stays "123".
        return if (m < 10) "0${m.toInt()}" else "${m.toInt()}"
    }
}
