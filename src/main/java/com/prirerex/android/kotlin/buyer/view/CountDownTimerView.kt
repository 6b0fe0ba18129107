/*
 * Counts down a span of milliseconds and shows the days, hours, minutes and seconds in four item
 * views. startCountDown computes the span, draws it at once and starts a Flowable that ticks on
 * the main thread. Each tick subtracts one second from the remaining time and redraws. Drawing
 * exactly zero runs the finish listener. The subscription is disposed on completion or through
 * clearCountDown.
 */
package com.prirerex.android.kotlin.buyer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirerex.android.buyer.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * 倒计时组合控件，显示天、小时、分钟、秒
 */

class CountDownTimerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {


    companion object {
        /**
         * These are Int constants, and one day, 86,400,000 ms, fits in an Int.
         */
        private const val mDayTimeInMillis = 24 * 60 * 60 * 1000
        private const val mHourTimeInMillis = 60 * 60 * 1000
        private const val mMinuteTimeInMillis = 60 * 1000
    }

    private var mDisposable: Disposable? = null
    /**
     * Fixed at the end date minus the start date.
     */
    private var mTotalCountDown: Long = 0//总的倒计时时间
    /**
     * Lowered by 1000 on every tick.
     */
    private var mIntervalRange: Long = 0//剩余的倒计时时间

    private lateinit var mMinTimerView: CountDownTimerItemView
    private lateinit var mSecTimerView: CountDownTimerItemView
    private lateinit var mHourTimerView: CountDownTimerItemView
    private lateinit var mDayTimerView: CountDownTimerItemView
    private var mOnCountDownFinishListener: (() -> Unit)? = null  //倒计时完成的Listener

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_countdown_timer_view, this)
        mDayTimerView = findViewById(R.id.dayTimerView)
        mHourTimerView = findViewById(R.id.hoursTimerView)
        mMinTimerView = findViewById(R.id.minTimerView)
        mSecTimerView = findViewById(R.id.secTimerView)
    }

    /**
     * 开始倒计时 --
     */
    @SuppressLint("CheckResult")
    private fun intervalRange() {
        // Nothing is scheduled unless some positive time remains.
        if (mIntervalRange == 0L || mTotalCountDown <= 0) return
        // Emits span/1000 ticks, the first immediately and the rest one second apart. For example,
        // a 3500 ms span gives 3 ticks.
        mDisposable = Flowable.intervalRange(
            0,
            mTotalCountDown / 1000,
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                mIntervalRange -= 1000 //做减法
                calculateCountDownTimer(mIntervalRange)
            }.doOnComplete {
                // With 3500 ms, the ticks leave 2500, 1500 and 500, so completion draws zero. With
                // 3000 ms, the last tick already drew zero, so this step is skipped and the
                // listener runs only once.
                if (mIntervalRange != 0L) calculateCountDownTimer(0)
                clearCountDown()
            }.subscribe()
    }

    /**
     * 清除倒计时 --
     */
    fun clearCountDown() {
        if (mDisposable != null) {
            mDisposable!!.dispose()
            mDisposable = null
        }
    }

    /**
     * 开始倒计时
     * 开始时间
     */
    fun startCountDown(startDate: Long, endDate: Long) {
        // Stops any earlier countdown, so two subscriptions never lower the shared remaining time.
        clearCountDown()
        mTotalCountDown = endDate - startDate
        mIntervalRange = mTotalCountDown
        calculateCountDownTimer(mIntervalRange)
        intervalRange()
    }

    /**
     * 计算当前时间 --
     */
    private fun calculateCountDownTimer(time: Long) {
        // This is reached from the tick that hits zero, from completion, or from start when both
        // dates are equal.
        if (time == 0L) {
            mDayTimerView.setTimeValue("00")
            mHourTimerView.setTimeValue("00")
            mMinTimerView.setTimeValue("00")
            mSecTimerView.setTimeValue("00")
            mOnCountDownFinishListener?.invoke()
            return
        }

        // For example, 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second.
        val days: Int = (time / mDayTimeInMillis).toInt()
        val daysLeave: Long = time - days.toLong() * mDayTimeInMillis

        val hours: Int = (daysLeave / mHourTimeInMillis).toInt()
        val hoursLeave: Long = daysLeave - hours * mHourTimeInMillis

        val minutes: Int = (hoursLeave / mMinuteTimeInMillis).toInt()
        val minutesLeave: Long = hoursLeave - minutes * mMinuteTimeInMillis
        val seconds: Int = (minutesLeave / 1000).toInt()
        mDayTimerView.setTimeValue(formatDecimalTime(days))
        mHourTimerView.setTimeValue(formatDecimalTime(hours))
        mMinTimerView.setTimeValue(formatDecimalTime(minutes))
        mSecTimerView.setTimeValue(formatDecimalTime(seconds))
    }


    private fun formatDecimalTime(time: Int): String {
        // Values of two or more digits are returned as they are, so 100 days shows as 100. Single
        // digits get a leading zero, so 7 becomes 07.
        if (time <= 0) return "00"
        //超过一位数时直接返回
        if (time.toString().length > 1) {
            return time.toString()
        }
        val decimalFormat = DecimalFormat("00")
        return decimalFormat.format(time)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setCountDownFinish(onCountDownFinishListener: () -> Unit) {
        mOnCountDownFinishListener = onCountDownFinishListener
    }

}
