/*
 * Runs one shared per-second call-duration clock. startTime schedules a TimerTask on the Timer's
 * background thread, and each run posts one reused Runnable to a main-looper Handler. That
 * Runnable advances the elapsed time and hands the formatted string to every registered block.
 * stopTime cancels the timer, resets the count and drops all blocks, so blocks must be registered
 * again after a stop.
 */
package com.prirerex.android.calllib

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

object CallTimeHandler {
    private var isStart = false
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    private var mHandlerWeakHashMap: WeakReference<TimeHandler>? = null
    private var elapsedMillis = 0L
    private var onTimeBlockList: MutableList<(time: String) -> Unit>? = null
    private var mRunnable: Runnable? = null

    @Synchronized
    fun startTime() {
        if (isStart) {
            return
        }
        isStart = true
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                synchronized(CallTimeHandler) {
                // After a stop and a fresh start, a run of the replaced task returns here instead
                // of posting.
                if (this !== mTimerTask) return
                // The handler is only weakly held, so it is rebuilt if it was collected.
                if (null == mHandlerWeakHashMap || null == mHandlerWeakHashMap?.get()) {
                    mHandlerWeakHashMap = WeakReference(TimeHandler())
                }
                // One Runnable is reused so that removeCallbacks in stopTime matches every pending
                // post.
                if(null == mRunnable) {
                    mRunnable = Runnable{
                        val timeString = onTime()
                        onTimeBlockList?.forEach { block ->
                            block.invoke(timeString)
                        }
                    }
                }
                mRunnable?.let { mHandlerWeakHashMap?.get()?.post(it) }
                }
            }
        }
        // The zero delay makes the first tick run at once, and that tick shows "00:01".
        mTimer?.schedule(mTimerTask, 0, 1000)
    }

    @Synchronized
    fun stopTime() {
        isStart = false
        mTimer?.cancel()
        mTimerTask?.cancel()
        elapsedMillis = 0L
        // Drops ticks already posted to the main thread but not yet run.
        mRunnable?.let { mHandlerWeakHashMap?.get()?.removeCallbacks(it) }
        mHandlerWeakHashMap?.clear()
        onTimeBlockList?.clear()
        onTimeBlockList = null
        mHandlerWeakHashMap = null
        mRunnable = null
        mTimer = null
        mTimerTask = null
    }

    /**
     * Blocks are appended in order, and adding the same block twice invokes it twice per tick.
     */
    fun setTimeBlock(onTimeBlock: (time: String) -> Unit) {
        if (onTimeBlockList == null) {
            onTimeBlockList = mutableListOf()
        }
        onTimeBlockList?.add(onTimeBlock)
    }

    // Advances the elapsed time (kept in milliseconds) by one second and formats it as [dd:]hh:mm:ss.
    private fun onTime(): String {
        elapsedMillis += 1000
        // Example: 3,725,000 ms gives day 0, hour 1, minute 2, second 5, which is formatted as
        // "01:02:05".
        val day = elapsedMillis / (24 * 60 * 60 * 1000)
        val hour = elapsedMillis % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minute = elapsedMillis % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)
        val second = elapsedMillis % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000
        return if (day > 0) {
            "${checkMax10(day)}:${checkMax10(hour)}:${checkMax10(minute)}:${checkMax10(second)}"
        } else if (hour > 0) {
            "${checkMax10(hour)}:${checkMax10(minute)}:${checkMax10(second)}"
        } else if (minute > 0) {
            "${checkMax10(minute)}:${checkMax10(second)}"
        } else if (second >= 0) {
            "00:${checkMax10(second)}"
        } else {
            ""
        }
    }

    /**
     * Pads to two digits: 7 becomes "07" and 12 stays "12".
     */
    private fun checkMax10(v:Long):String{
        val value = v.toInt()
        return if(v >= 10){
            "$value"
        }else{
            "0$value"
        }
    }

    /**
     * Bound to the main looper, so the blocks run on the main thread.
     */
    class TimeHandler : Handler(Looper.getMainLooper())
}
