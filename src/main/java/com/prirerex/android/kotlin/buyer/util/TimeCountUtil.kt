/*
 * CountDownTimer that shows wordTip with the seconds left in textView and keeps it unclickable
 * while counting, then re-enables it and runs the optional onFinishListener; counting begins only
 * when start() is called.
 */
package com.prirerex.android.kotlin.buyer.util

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

class TimeCountUtil(context: Context, private val wordTip: String, val textView: TextView,
                    private val millisInFuture: Long, private val countDownInterval: Long,
                    private var onFinishListener: (() -> Unit)? = null) : CountDownTimer(millisInFuture, countDownInterval) {

    companion object {
        /**
         * 时间间隔(ms)
         */
        const val INTERVAL = 1000
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, e.g. 59500 ms shows 59.
        val second = millisUntilFinished / INTERVAL
        textView.text = "$wordTip ($second)"
        //倒计时的过程中设置按钮不可点击
        textView.isClickable = false
    }

    override fun onFinish() {
        //倒计时结束时设置按钮可点击
        textView.isClickable = true
        onFinishListener?.invoke()
    }

}
